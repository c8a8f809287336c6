// Stand-in for AndroidX's ParcelImpl: the versioned parcel format is not rebuilt; it holds the
// versioned object's fields as a Bundle.
package androidx.versionedparcelable;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

public final class ParcelImpl {
    public static final Parcelable.Creator<ParcelImpl> CREATOR = new ParcelCreator(10);

    public final Bundle fields;

    public ParcelImpl(Parcel in) {
        fields = in.readBundle(ParcelImpl.class.getClassLoader());
    }
}

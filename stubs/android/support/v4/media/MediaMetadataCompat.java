// Stand-in for the media compat library's MediaMetadataCompat: its metadata bundle.
package android.support.v4.media;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

public final class MediaMetadataCompat {
    public static final Parcelable.Creator<MediaMetadataCompat> CREATOR = new ParcelCreator(7);

    public final Bundle bundle;

    public MediaMetadataCompat(Parcel in) {
        bundle = in.readBundle(MediaMetadataCompat.class.getClassLoader());
    }
}

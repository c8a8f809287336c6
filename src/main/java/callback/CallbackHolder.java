package callback;

import android.os.Parcelable;

import app.parcel.ParcelCreator;

/** Holds a {@link ServiceCallback} read from a binder, kind 9 of {@link ParcelCreator}. */
public final class CallbackHolder {
    public static final Parcelable.Creator<CallbackHolder> CREATOR = new ParcelCreator(9);

    public ServiceCallback callback;
}

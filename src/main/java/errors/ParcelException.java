package errors;

import android.os.Parcel;

/** The error of a malformed parcel; the message tells where in the parcel it was found. */
public final class ParcelException extends RuntimeException {
    public ParcelException(String message, Parcel parcel) {
        super(message + " Parcel: pos=" + parcel.dataPosition() + " size=" + parcel.dataSize());
    }
}

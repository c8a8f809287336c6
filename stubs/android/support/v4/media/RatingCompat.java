// Stand-in for the media compat library's RatingCompat: keeps what it is given.
package android.support.v4.media;

import android.os.Parcelable;

import app.parcel.ParcelCreator;

public record RatingCompat(int a, float b) {
    public static final Parcelable.Creator<RatingCompat> CREATOR = new ParcelCreator(8);
}

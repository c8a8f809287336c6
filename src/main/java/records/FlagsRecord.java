package records;

import android.os.Parcelable;

import app.parcel.ParcelCreator;

/** A header-framed record of flags, kind 28 of {@link ParcelCreator}. */
public record FlagsRecord(int x, boolean y, long a, boolean b) {
    public static final Parcelable.Creator<FlagsRecord> CREATOR = new ParcelCreator(28);
}

package events;

import android.os.Parcelable;

import app.parcel.ParcelCreator;

/** A header-framed record, kind 1 of {@link ParcelCreator}. */
public record PrimaryRecord(int a, long b, String c, int d, int e, String f) {
    public static final Parcelable.Creator<PrimaryRecord> CREATOR = new ParcelCreator(1);
}

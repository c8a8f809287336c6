package records;

import android.os.Parcelable;

import java.util.Set;

import app.parcel.ParcelCreator;

/** A header-framed record, kind 26 of {@link ParcelCreator}; {@code x} holds the numbers of the fields present. */
public record ComboRecord(Set<Integer> x, int a, ExtendedRecord b, String c, String d, String e) {
    public static final Parcelable.Creator<ComboRecord> CREATOR = new ParcelCreator(26);
}

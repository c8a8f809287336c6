package records;

import android.app.PendingIntent;
import android.os.Parcelable;

import java.util.Set;

import app.parcel.ParcelCreator;

/** A header-framed record, kind 27 of {@link ParcelCreator}; {@code ww} holds the numbers of the fields present. */
public record ExtendedRecord(Set<Integer> ww, int a, String b, int x, byte[] y, PendingIntent d, FlagsRecord e) {
    public static final Parcelable.Creator<ExtendedRecord> CREATOR = new ParcelCreator(27);
}

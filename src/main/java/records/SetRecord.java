package records;

import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Set;

import app.parcel.ParcelCreator;

/** A header-framed record, kind 24 of {@link ParcelCreator}; {@code s1} holds the numbers of the fields present. */
public record SetRecord(Set<Integer> s1, int a, ArrayList<ComboRecord> b, int c, ListsRecord d) {
    public static final Parcelable.Creator<SetRecord> CREATOR = new ParcelCreator(24);
}

package records;

import android.os.Parcelable;

import java.util.ArrayList;

import app.parcel.ParcelCreator;

/** A header-framed record of string lists, kind 25 of {@link ParcelCreator}. */
public record ListsRecord(int a, ArrayList<String> b, ArrayList<String> c, ArrayList<String> d, ArrayList<String> e, ArrayList<String> f) {
    public static final Parcelable.Creator<ListsRecord> CREATOR = new ParcelCreator(25);
}

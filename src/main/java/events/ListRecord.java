package events;

import android.os.Parcelable;

import java.util.ArrayList;

import app.parcel.ParcelCreator;

/** A header-framed record with a list of {@link PrimaryRecord}, kind 3 of {@link ParcelCreator}. */
public record ListRecord(int a, ArrayList<PrimaryRecord> b) {
    public static final Parcelable.Creator<ListRecord> CREATOR = new ParcelCreator(3);
}

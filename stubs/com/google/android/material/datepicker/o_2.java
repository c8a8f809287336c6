// Stand-in for Material's date picker Month: a year and a month, written as kind 23 reads them.
package com.google.android.material.datepicker;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

public record o_2(int year, int month) implements Parcelable {
    public static final Parcelable.Creator<o_2> CREATOR = new ParcelCreator(23);

    public static o_2 a(int year, int month) {
        return new o_2(year, month);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(year);
        out.writeInt(month);
    }
}

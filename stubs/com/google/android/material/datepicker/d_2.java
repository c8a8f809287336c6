// Stand-in for Material's date picker validator: its point in time, written as kind 22 reads it.
package com.google.android.material.datepicker;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

public record d_2(long a) implements Parcelable {
    public static final Parcelable.Creator<d_2> CREATOR = new ParcelCreator(22);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeLong(a);
    }
}

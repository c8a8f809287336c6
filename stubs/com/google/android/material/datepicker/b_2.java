// Stand-in for Material's date picker constraints: keeps what it is given.
package com.google.android.material.datepicker;

import android.os.Parcelable;

import app.parcel.ParcelCreator;

public record b_2(o_2 a, o_2 b, d_2 d, o_2 c, int e) {
    public static final Parcelable.Creator<b_2> CREATOR = new ParcelCreator(21);
}

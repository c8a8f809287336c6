// Stand-in for a Play services parcel type: keeps what it is given.
package com.google.android.gms.common.internal;

import android.os.Parcelable;

import app.parcel.ParcelCreator;

public record r_2(int a, int b, int c, long d, long e, String f, String g, int h, int i) {
    public static final Parcelable.Creator<r_2> CREATOR = new ParcelCreator(14);
}

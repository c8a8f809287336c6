// Stand-in for a Play services parcel type: keeps what it is given.
package com.google.android.gms.common.internal;

import android.os.Parcelable;

import java.util.ArrayList;

import app.parcel.ParcelCreator;

public record v_2(int a, ArrayList<r_2> b) {
    public static final Parcelable.Creator<v_2> CREATOR = new ParcelCreator(13);
}

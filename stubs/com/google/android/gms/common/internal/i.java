// Stand-in for a Play services parcel type: keeps what it is given.
package com.google.android.gms.common.internal;

import android.os.Parcelable;

import app.parcel.ParcelCreator;

public record i(u_2 a, boolean b, boolean c, int[] d, int e, int[] f) {
    public static final Parcelable.Creator<i> CREATOR = new ParcelCreator(19);
}

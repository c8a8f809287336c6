// Stand-in for a Play services parcel type: keeps what it is given.
package com.google.android.gms.common.internal;

import android.os.Parcelable;

import app.parcel.ParcelCreator;

public record u_2(int a, boolean b, boolean c, int d, int e) {
    public static final Parcelable.Creator<u_2> CREATOR = new ParcelCreator(17);
}

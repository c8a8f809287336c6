// Stand-in for a Play services parcel type: keeps what it is given.
package com.google.android.gms.common.internal;

import android.os.IBinder;
import android.os.Parcelable;

import app.parcel.ParcelCreator;
import connection.ResultHolder;

public record C_2(int a, IBinder b, ResultHolder c, boolean d, boolean e) {
    public static final Parcelable.Creator<C_2> CREATOR = new ParcelCreator(16);
}

// Stand-in for Play services' Status: keeps what it is given.
package com.google.android.gms.common.api;

import android.app.PendingIntent;
import android.os.Parcelable;

import app.parcel.ParcelCreator;
import connection.ResultHolder;

public record Status(int a, String b, PendingIntent c, ResultHolder e) {
    public static final Parcelable.Creator<Status> CREATOR = new ParcelCreator(12);
}

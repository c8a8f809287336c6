// Stand-in for Play services' TokenData: keeps what it is given.
package com.google.android.gms.auth;

import android.os.Parcelable;

import java.util.ArrayList;

import app.parcel.ParcelCreator;

public record TokenData(int a, String b, Long c, boolean d, boolean e, ArrayList<String> f, String g) {
    public static final Parcelable.Creator<TokenData> CREATOR = new ParcelCreator(4);
}

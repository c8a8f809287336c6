// Stand-in for a Play services request type: keeps what it is given and writes itself through
// ParcelCreator.writeRequest, as kind 20 reads it.
package com.google.android.gms.common.internal;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

import app.parcel.ParcelCreator;
import connection.FeatureRecord;

public final class j_2 implements Parcelable {
    public static final Parcelable.Creator<j_2> CREATOR = new ParcelCreator(20);
    /** The scopes, and the features, of a request that names none. */
    public static final Scope[] m0 = new Scope[0];
    public static final FeatureRecord[] n0 = new FeatureRecord[0];

    public final int a;
    public final int b;
    public final int c;
    public final String d;
    public final IBinder e;
    public final Scope[] f;
    public final Bundle X;
    public final Account Y;
    public final FeatureRecord[] Z;
    public final FeatureRecord[] h0;
    public final boolean i0;
    public final int j0;
    public final boolean k0;
    public final String l0;

    public j_2(int a, int b, int c, String d, IBinder e, Scope[] f, Bundle X, Account Y,
            FeatureRecord[] Z, FeatureRecord[] h0, boolean i0, int j0, boolean k0, String l0) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.X = X;
        this.Y = Y;
        this.Z = Z;
        this.h0 = h0;
        this.i0 = i0;
        this.j0 = j0;
        this.k0 = k0;
        this.l0 = l0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        ParcelCreator.writeRequest(this, out, flags);
    }
}

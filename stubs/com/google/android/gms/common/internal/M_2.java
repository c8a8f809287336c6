// Stand-in for a Play services parcel type: the fields that kind 18 sets.
package com.google.android.gms.common.internal;

import android.os.Bundle;
import android.os.Parcelable;

import app.parcel.ParcelCreator;
import connection.FeatureRecord;

public final class M_2 {
    public static final Parcelable.Creator<M_2> CREATOR = new ParcelCreator(18);

    public Bundle a;
    public FeatureRecord[] b;
    public int c;
    public i d;
}

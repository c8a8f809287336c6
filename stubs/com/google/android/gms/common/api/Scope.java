// Stand-in for Play services' Scope: keeps what it is given and writes itself header-framed, as kind 11 reads it.
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;
import writer.ParcelWriter;

public record Scope(int a, String b) implements Parcelable {
    public static final Parcelable.Creator<Scope> CREATOR = new ParcelCreator(11);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        final int start = ParcelWriter.beginObjectHeader(20293, out);
        ParcelWriter.writeHeader(out, 1, 4);
        out.writeInt(a);
        ParcelWriter.writeString(out, 2, b, false);
        ParcelWriter.finishObjectHeader(start, out);
    }
}

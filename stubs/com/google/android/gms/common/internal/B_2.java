// Stand-in for a Play services parcel type: keeps what it is given.
package com.google.android.gms.common.internal;

import android.accounts.Account;
import android.os.Parcelable;

import app.parcel.ParcelCreator;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public record B_2(int a, Account c, int b, GoogleSignInAccount d) {
    public static final Parcelable.Creator<B_2> CREATOR = new ParcelCreator(15);
}

// Stand-in for Play services' AuthorizationRequest: keeps what it is given.
package com.google.android.gms.auth.api.identity;

import android.accounts.Account;
import android.os.Parcelable;

import java.util.ArrayList;

import app.parcel.ParcelCreator;
import com.google.android.gms.common.api.Scope;

public record AuthorizationRequest(ArrayList<Scope> a, String b, boolean c, boolean d, Account e, String g, String h, boolean i) {
    public static final Parcelable.Creator<AuthorizationRequest> CREATOR = new ParcelCreator(29);
}

package events;

import android.accounts.Account;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

/** A header-framed record with an account, kind 2 of {@link ParcelCreator}. */
public record AccountRecord(int b, int c, String d, Account a) {
    public static final Parcelable.Creator<AccountRecord> CREATOR = new ParcelCreator(2);
}

// Stand-in for Play services' account resolution response: its result and, on success, the account.
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;

import unnamed.AccountAccessor;

public final class ResolveAccountResponse implements Parcelable {
    public static final Parcelable.Creator<ResolveAccountResponse> CREATOR = new Parcelable.Creator<ResolveAccountResponse>() {
        @Override
        public ResolveAccountResponse createFromParcel(Parcel in) {
            return new ResolveAccountResponse(new ConnectionResult(in.readInt()), in.readString());
        }

        @Override
        public ResolveAccountResponse[] newArray(int size) {
            return new ResolveAccountResponse[size];
        }
    };

    public final ConnectionResult c;
    private final String accountName;

    public ResolveAccountResponse(ConnectionResult result, String accountName) {
        this.c = result;
        this.accountName = accountName;
    }

    /** The resolved account, or null. */
    public AccountAccessor a() {
        return accountName == null ? null : new AccountAccessor(accountName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(c.statusCode);
        dest.writeString(accountName);
    }
}

// Stand-in for Play services' account resolution request (sign-in is a host service; the app never signs in).
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

public final class ResolveAccountRequest implements Parcelable {
    public static final Parcelable.Creator<ResolveAccountRequest> CREATOR = new Parcelable.Creator<ResolveAccountRequest>() {
        @Override
        public ResolveAccountRequest createFromParcel(Parcel in) {
            return new ResolveAccountRequest(in.readString());
        }

        @Override
        public ResolveAccountRequest[] newArray(int size) {
            return new ResolveAccountRequest[size];
        }
    };

    public final String accountName;

    public ResolveAccountRequest(String accountName) {
        this.accountName = accountName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(accountName);
    }
}

/*
 * Holds the outcome of a sign-in: a version code, a ConnectionResult and a ResolveAccountResponse,
 * all set once in the constructor. writeToParcel writes them as fields 1 to 3 between a header
 * start and finish. That numbering and order define what a reader of the parcel sees.
 */
package com.google.android.gms.signin.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.ResolveAccountResponse;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.SafeParcelCreator;
import unnamed.ParcelWriter;

public class SignInResponse extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SignInResponse> CREATOR = new SafeParcelCreator(5);
    public final ConnectionResult connectionResult;
    public final ResolveAccountResponse resolveAccountResponse;
    final int versionCode;

    public SignInResponse(int versionCode,
                   ConnectionResult connectionResult, ResolveAccountResponse resolveAccountResponse) {
        this.versionCode = versionCode;
        this.connectionResult = connectionResult;
        this.resolveAccountResponse = resolveAccountResponse;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int headerStart = ParcelWriter.beginObjectHeader(dest);
        ParcelWriter.writeInt(dest, 1, this.versionCode);
        // Both nested objects get the caller's flags. Field numbers 2 and 3 are what tell them
        // apart in the parcel, so swapping them would change the written layout.
        ParcelWriter.writeParcelable(dest, 2, this.connectionResult, flags);
        ParcelWriter.writeParcelable(dest, 3, this.resolveAccountResponse, flags);
        ParcelWriter.finishObjectHeader(dest, headerStart);
    }
}

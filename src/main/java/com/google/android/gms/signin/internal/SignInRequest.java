/*
 * Wraps an account-resolution request with a version code so it can be sent through a Parcel. The
 * constructor stores both values, and writeToParcel emits them as fields 1 and 2 inside one object
 * header.
 */
package com.google.android.gms.signin.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ResolveAccountRequest;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.SafeParcelCreator;
import unnamed.ParcelWriter;

public class SignInRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SignInRequest> CREATOR = new SafeParcelCreator(4);
    final ResolveAccountRequest accountRequest;
    final int versionCode;

    public SignInRequest(int versionCode, ResolveAccountRequest accountRequest) {
        this.versionCode = versionCode;
        this.accountRequest = accountRequest;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int headerStart = ParcelWriter.beginObjectHeader(dest);
        ParcelWriter.writeInt(dest, 1, this.versionCode);
        // The caller's flags are passed through, so the nested request is written under the same
        // parcel-writing flags as this object.
        ParcelWriter.writeParcelable(dest, 2, this.accountRequest, flags);
        ParcelWriter.finishObjectHeader(dest, headerStart);
    }
}

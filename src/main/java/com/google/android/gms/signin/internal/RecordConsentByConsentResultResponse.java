/*
 * Carries the reply to a consent-recording call: a list of results and a message. Both are fixed
 * at construction and written into a Parcel as numbered fields, so the object can be passed
 * between processes. The class is also typed as a CallResult.
 */
package com.google.android.gms.signin.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.List;

import unnamed.CallResult;
import unnamed.SafeParcelCreator;
import unnamed.ParcelWriter;

public class RecordConsentByConsentResultResponse extends AbstractSafeParcelable implements CallResult {
    public static final Parcelable.Creator<RecordConsentByConsentResultResponse> CREATOR =
            new SafeParcelCreator(3);

    public final List results;

    public final String message;

    public RecordConsentByConsentResultResponse(List results, String message) {
        this.results = results;
        this.message = message;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The position returned here must be handed to finishObjectHeader after the last field,
        // which closes the object written between the two calls.
        int headerStart = ParcelWriter.beginObjectHeader(dest);
        ParcelWriter.writeList(dest, 1, this.results);
        ParcelWriter.writeString(dest, 2, this.message);
        ParcelWriter.finishObjectHeader(dest, headerStart);
    }
}

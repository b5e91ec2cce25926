// Stand-in for Play services' pending result: the stand-in calls complete at once with their result.
package com.google.android.gms.common.api.internal;

import unnamed.CallResult;
import unnamed.CallResultListener;
import unnamed.PendingCall;
import unnamed.ResultTransform;

public class BasePendingResult implements PendingCall {
    /** Hands a result to a callback. */
    public static class CallbackHandler {
        @SuppressWarnings("unchecked")
        public void a(CallResultListener callback, CallResult result) {
            callback.onResult(result);
        }
    }

    public final Object c = new Object();
    public final CallbackHandler d = new CallbackHandler();
    public CallResultListener e;
    public boolean g;
    public ResultTransform i;
    private CallResult result;

    public BasePendingResult() {
    }

    public BasePendingResult(CallResult result) {
        this.result = result;
    }

    /** The result (null until ready). */
    public final CallResult h() {
        synchronized (c) {
            return result;
        }
    }

    /** Whether the result is ready. */
    public final boolean l() {
        synchronized (c) {
            return result != null;
        }
    }

    /** Completes the call and tells the callback, if one waits. */
    public final void setResult(CallResult value) {
        CallResultListener callback;
        synchronized (c) {
            result = value;
            callback = e;
            e = null;
        }
        if (callback != null) {
            d.a(callback, value);
        }
    }
}

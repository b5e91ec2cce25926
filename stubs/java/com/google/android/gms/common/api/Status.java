// Stand-in for Play services' call status: a status code (0 = success) and an optional message.
package com.google.android.gms.common.api;

import unnamed.CallResult;

public final class Status implements CallResult {
    public static final Status SUCCESS = new Status(0);

    public final int code;
    public final String message;

    public Status(int code) {
        this(code, null);
    }

    public Status(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /** Whether the call succeeded. */
    public boolean a() {
        return code <= 0;
    }

    @Override
    public String toString() {
        return "Status{statusCode=" + code + ", message=" + message + "}";
    }
}

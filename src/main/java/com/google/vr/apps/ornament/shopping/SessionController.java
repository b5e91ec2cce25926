package com.google.vr.apps.ornament.shopping;

import android.os.Bundle;
import android.os.SystemClock;

import unnamed.EventLogger;

/** The shopping session's analytics: when it starts, and how long it lasted when it ends. */
public final class SessionController {
    private final EventLogger eventLogger;
    private long startedAt;

    public SessionController(EventLogger eventLogger) {
        this.eventLogger = eventLogger;
    }

    public void start() {
        startedAt = SystemClock.elapsedRealtime();
        eventLogger.logEvent("shopping_session_start", new Bundle());
    }

    public void stop() {
        Bundle params = new Bundle();
        params.putLong("duration_ms", SystemClock.elapsedRealtime() - startedAt);
        eventLogger.logEvent("shopping_session_end", params);
    }
}

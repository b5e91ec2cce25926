// Stand-in for Firebase Analytics (an analytics host): keeps each logged event for tests, uploads nothing.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class FirebaseAnalytics {
    /** One logged event: its name and a copy of its parameters. */
    public static final class Event {
        public final String name;
        public final Bundle params;

        Event(String name, Bundle params) {
            this.name = name;
            this.params = params;
        }
    }

    private static final Map<Context, FirebaseAnalytics> INSTANCES = new WeakHashMap<>();

    /** Every event logged through this instance, in order. */
    public final List<Event> events = Collections.synchronizedList(new ArrayList<>());

    private FirebaseAnalytics() {
    }

    /** One instance per application. */
    public static synchronized FirebaseAnalytics getInstance(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        FirebaseAnalytics analytics = INSTANCES.get(app);
        if (analytics == null) {
            analytics = new FirebaseAnalytics();
            INSTANCES.put(app, analytics);
        }
        return analytics;
    }

    /** Logs an event (the code calls it {@code a}). */
    public void a(String name, Bundle params) {
        events.add(new Event(name, params == null ? new Bundle() : new Bundle(params)));
    }
}

/*
 * Profiler entry point in which every method is a no-op: the state queries return false, the
 * setters and lifecycle calls do nothing, enter returns 0, and the live text and graph getters
 * return null, so callers must handle null.
 */
package com.google.vr.apps.ornament.app.trace;

/**
 * Main entry point for the profiler.
 */
public final class Profile {

    public static boolean isEnabled() {
        return false;
    }

    public static void setEnabled(boolean enabled) {}

    public static boolean isTracing() {
        return false;
    }

    public static void setTracing(boolean enabled) {}

    public static void dumpStats() {}

    public static void startup() {}

    public static void shutdown() {}

    public static int enter(ProfileThreadId id, int traceCategory, String label, int order) {return 0;}

    public static void implicitEnter(ProfileThreadId id, String name, int traceCategory) {}

    public static void exit(ProfileThreadId id) {}

    public static void stepBegin(ProfileThreadId id) {}

    public static void stepEnd(ProfileThreadId id) {}

    public static String getLiveText(ProfileThreadId id) {return null;}

    public static ProfileGraph getLiveGraph(ProfileThreadId tid) {return null;}
}

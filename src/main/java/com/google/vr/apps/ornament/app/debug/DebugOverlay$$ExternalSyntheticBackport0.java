/*
 * Attaches a suppressed exception by calling Throwable.addSuppressed through reflection, ignoring
 * any failure of that call.
 */
package com.google.vr.apps.ornament.app.debug;

public final class DebugOverlay$$ExternalSyntheticBackport0 {
    public static void addSuppressed(Throwable t, Throwable suppressed) {
        try {
            Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(t, suppressed);
        } catch (Exception e) {
            // Ignored.
        }
    }
}

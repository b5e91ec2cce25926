/*
 * Controls screen orientation for an Activity and keeps a shared OrientationMonitor's listener
 * running only while resumed. It also reports whether rotation is effectively locked, from the
 * requested orientation or the system auto-rotate setting.
 */
package unnamed;

import android.app.Activity;
import android.provider.Settings;

public final class OrientationLock implements Lifecycle, LifecycleListener2, Resettable {
    public static final String TAG = OrientationLock.class.getSimpleName();
    private final Activity activity;
    public final boolean portrait;
    public final OrientationMonitor orientationState;

    public OrientationLock(Activity activity, Clock clock, OrientationMonitor orientationState, boolean portrait) {
        this.activity = activity;
        clock.addObserver(this);
        this.orientationState = orientationState;
        this.portrait = portrait;
    }

    public final void lockOrientation(Activity activity) {
        if (this.portrait) {
            // Orientation 1 is portrait; 2, below, lets the user's rotation preference decide.
            activity.setRequestedOrientation(1);
            return;
        }
        activity.setRequestedOrientation(2);
    }

    @Override
    public final void onPause() {
        OrientationMonitor orientationState = this.orientationState;
        synchronized (orientationState.lock) {
            // The count never drops below zero, so an extra onPause cannot make it negative.
            orientationState.activeCount -= (orientationState.activeCount > 0 ? 1 : 0);
            if (orientationState.activeCount == 0) {
                // The listener stops only when no resumed user remains, for example after two
                // resumes and two pauses.
                orientationState.listener.disable();
            }
        }
    }

    @Override
    public final void onResume() {
        OrientationMonitor orientationState = this.orientationState;
        synchronized (orientationState.lock) {
            orientationState.activeCount++;
            // enable() runs on every resume, even when the listener is already active.
            orientationState.listener.enable();
        }
    }

    public final boolean isAutoRotateOff() {
        // A missing setting reads as 1 (auto-rotate on), so only an explicit 0 counts as off.
        return Settings.System.getInt(this.activity.getContentResolver(), "accelerometer_rotation", 1) == 0;
    }

    public final boolean isOrientationLocked() {
        return this.activity.getRequestedOrientation() == 1 || isAutoRotateOff();
    }

    public final int getRotationState() {
        OrientationMonitor orientationState = this.orientationState;
        synchronized (orientationState.lock) {
            return orientationState.rotation;
        }
    }
}

package unnamed;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

/**
 * Small classes folded into one; the constructor picks the role: {@code (Intent)} holds the
 * camera settings that the activity shares with the camera session and the UI, and
 * {@code (SharedPreferences)} holds the app's preferences.
 */
public final class ReadyListener {
    static final String PREFERRED_CAMERA_IS_FRONT = "settings_preferred_camera_type_is_front";
    static final String SCENE_PAUSED = "user_app_preference_scene_paused";

    public Intent intent;
    public Object preferences;

    public ReadyListener(Intent intent) {
        this.intent = intent;
    }

    public ReadyListener(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public Bundle getExtras() {
        return ((Intent) intent).getExtras();
    }

    /** Whether the settings ask for the inward (front) camera; the outward one otherwise. */
    public boolean isInwardFacing() {
        return ((Intent) intent).getBooleanExtra(PREFERRED_CAMERA_IS_FRONT, false);
    }

    /** Whether the user's preferences keep the scene paused when it is first shown. */
    public boolean isPaused() {
        return ((SharedPreferences) preferences).getBoolean(SCENE_PAUSED, false);
    }

    /** The selfie-mode controls are hidden while the outward camera is in use. */
    public boolean isHidden() {
        return isInwardFacing();
    }

    /** Heartbeat storage role, on its own preferences file: the user agent last recorded each day. */
    public void record(long millis, String agent) {
        String date = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).format(new java.util.Date(millis));
        ((SharedPreferences) preferences).edit().putString(date, agent).apply();
    }

    /** The heartbeats recorded and not yet sent. */
    public java.util.List<HeartbeatEntry> pendingEntries() {
        java.util.List<HeartbeatEntry> entries = new java.util.ArrayList<>();
        for (java.util.Map.Entry<String, ?> e : ((SharedPreferences) preferences).getAll().entrySet()) {
            entries.add(new HeartbeatEntry(String.valueOf(e.getValue()), e.getKey()));
        }
        return entries;
    }

    /** Forgets the heartbeats once they are sent. */
    public void clear() {
        ((SharedPreferences) preferences).edit().clear().apply();
    }
}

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

    public Object intent;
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
        return !isInwardFacing();
    }
}

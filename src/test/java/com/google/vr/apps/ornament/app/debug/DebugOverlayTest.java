package com.google.vr.apps.ornament.app.debug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.SharedPreferences;
import android.widget.TextView;

import com.google.vr.apps.ornament.app.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ArCameraMetrics;
import unnamed.PositionProto;
import unnamed.PreferenceHelper;

/**
 * The debug overlay from the start, as the layout parents it: added hidden from debug_overlay.xml,
 * shown by its switch (setVisible, kept as a preference), and filled from the data by its display method, the
 * one refreshDataDisplay calls. The app's refresh stays off: isEnabled() is false in this build.
 */
@RunWith(RobolectricTestRunner.class)
public class DebugOverlayTest {
  private static String text(DebugOverlay overlay, int id) {
    return ((TextView) overlay.findViewById(id)).getText().toString();
  }

  @Test
  public void shownByItsSwitch_thenFilledFromTheData() {
    Application app = RuntimeEnvironment.getApplication();
    shadowOf(app).grantPermissions("android.permission.CAMERA", "android.permission.ACCESS_FINE_LOCATION");
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    SharedPreferences prefs = PreferenceHelper.getPreferences(activity);
    DebugOverlayData data = activity.getComponents().debugOverlay;
    DebugOverlay overlay = (DebugOverlay) activity.findViewById(R.id.tango_status).getParent();
    assertFalse(data.isVisible());
    assertEquals("Detecting floor: 0.0 s, 0.00 m", text(overlay, R.id.tango_status));
    data.setVisible(true);
    assertTrue(data.isVisible());
    assertTrue(prefs.getBoolean("debug_overlay_visible", false));

    data.setVerbose(true).setTracking(true).setFloorDetected(true)
        .setArCameraMetrics(new ArCameraMetrics(1.5, 3, 1.25)).setCameraTranslation(PositionProto.DEFAULT_INSTANCE)
        .setStats("30 fps").setGenericDebugOutput("camera ok").setSuggestionContext("beach");
    overlay.updateDebugDataDisplay(data);

    assertEquals("Tracking. Floor in 1.5 s.  1.25 m. 3 planes.", text(overlay, R.id.tango_status));
    assertEquals("Camera position: 0.00, 0.00, 0.00", text(overlay, R.id.tango_pose));
    assertEquals("beach", text(overlay, R.id.suggestion_context));
    assertEquals("camera ok", text(overlay, R.id.debug_output));
    assertEquals("30 fps", text(overlay, R.id.stats));
  }
}

/*
 * Shows a debug heads-up layout of text views and profile graphs. The static instantiate method
 * creates the overlay, and DebugHelpers calls it by reflection. onFinishInflate looks up the child
 * views, hides the overlay and starts the memory monitor widget, which onDetachedFromWindow stops.
 * Each updateDebugDataDisplay call copies a DebugOverlayData snapshot into the views, throttled by
 * a frame counter: pose and status fields every 5 calls, stats every 5, and memory figures every
 * 60 when the ornament.hud.memory system property is "true". The profile graphs refresh on every
 * call.
 */
package com.google.vr.apps.ornament.app.debug;

import android.content.Context;
import android.os.Debug;
import android.text.Html;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.libraries.memorymonitor.MemoryMonitorView;

import java.lang.reflect.Method;

import unnamed.ArCameraMetrics;
import unnamed.DeviceStatsSampler;
import unnamed.MemoryMonitorListener;
import unnamed.MonitorDefaults;
import unnamed.ThreadChecks;
import unnamed.cuk;

/**
 * Debug-oriented overlay that displays stats and profiling information.
 */
public class DebugOverlay extends RelativeLayout {
  private static final String TAG = "Ornament." + DebugOverlay.class.getSimpleName();
  /**
   * Intervals count calls to updateDebugDataDisplay, not milliseconds.
   */
  private static final int STATS_UPDATE_INTERVAL = 5;
  private static final int MEMORY_UPDATE_INTERVAL = 60;
  private static final int POSE_AND_FLOOR_UPDATE_INTERVAL = 5;

  private static final String ANDROID_SYSTEM_PROPERTIES_CLASS = "android.os.SystemProperties";
  /**
   * Read once when the class loads, so changing the property needs a restart of the process to
   * take effect.
   */
  private static final boolean ENABLE_MEMORY_UPDATE = "true".equals(
      DebugOverlay.getProperty("ornament.hud.memory", "false"));

  /** Gets the string value of the given property. */
  public static String getProperty(String key, String defaultValue) {
    // Reads android.os.SystemProperties.get(key, default) through reflection; if any step throws,
    // the error is logged and defaultValue is returned.
    String value = defaultValue;
    try {
      Class<?> c = Class.forName(ANDROID_SYSTEM_PROPERTIES_CLASS);
      Method get = c.getMethod("get", String.class, String.class);
      value = (String) get.invoke(null, key, defaultValue);
    } catch (Exception e) {
      Log.e(TAG, "Got error while trying to retrieve system properties: ", e);
    }
    return value;
  }

  public static DebugOverlay instantiate(Context context, ViewGroup container) {
    // The layout root must be a DebugOverlay or the cast fails; attachToRoot is false so the
    // caller adds the view itself, as DebugHelpers does with bottom gravity.
    return (DebugOverlay) LayoutInflater.from(context).inflate(R.layout.debug_overlay, container, false);
  }

  private static final String FLOOR_DETECTION_FORMAT = "Detecting floor: %.1f s, %.2f m";

  private TextView genericDebugOutput;
  private TextView tangoPose;
  private TextView stats;
  private TextView selectionPlacementType;
  private TextView tangoStatus;
  private TextView suggestionContext;
  private TextView sceneLabels;
  private TextView faceEmotions;
  private TextView profileTextMain;
  private TextView profileTextUi;
  private TextView profileTextGpu;
  private ProfileLineGraph profileGraphMain;
  private ProfileLineGraph profileGraphUi;
  private ProfileLineGraph profileGraphGpu;
  private MemoryMonitorView memoryMonitorView;
  /**
   * Reused by every memory refresh instead of allocating a new MemoryInfo each time.
   */
  private Debug.MemoryInfo debugMemoryInfo = new Debug.MemoryInfo();
  /**
   * Empty until the first memory refresh; afterwards appended to the tracking status text.
   */
  private String memoryInfoText = "";
  /**
   * Starts at 0, and 0 is a multiple of every interval, so the first update refreshes all
   * throttled groups at once.
   */
  private long frameCounter;

  public DebugOverlay(Context context) {
    super(context);
  }

  public DebugOverlay(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();

    genericDebugOutput = (TextView) findViewById(R.id.debug_output);
    selectionPlacementType = (TextView) findViewById(R.id.selection_placement_type);
    tangoStatus = (TextView) findViewById(R.id.tango_status);
    tangoPose = (TextView) findViewById(R.id.tango_pose);
    stats = (TextView) findViewById(R.id.stats);
    suggestionContext = (TextView) findViewById(R.id.suggestion_context);
    sceneLabels = (TextView) findViewById(R.id.scene_labels);
    faceEmotions = (TextView) findViewById(R.id.face_emotions);
    // Status shows "Detecting floor: 0.0 s, 0.00 m" until the first verbose update replaces it.
    tangoStatus.setText(String.format(FLOOR_DETECTION_FORMAT, 0.0f, 0.0f));
    // The overlay starts hidden; some caller must make it visible.
    setVisibility(INVISIBLE);

    // Procure the memory monitor view;
    memoryMonitorView = (MemoryMonitorView) findViewById(R.id.memorymonitor_widget);

    // Initialize the memory monitor executor source.
    memoryMonitorView.h = new DeviceStatsSampler();

    // Show the memory monitor, set its alpha.
    memoryMonitorView.setVisibility(VISIBLE);
    memoryMonitorView.setAlpha(0.6f);

    // Start memory monitor.
    memoryMonitorView.g = MonitorDefaults.create();
    // A listener is created and handed to h.H only while the i field is null, and
    // onDetachedFromWindow hands it to h.I and clears the field, so the two calls stay paired.
    if (memoryMonitorView.i == null) {
      memoryMonitorView.i = new MemoryMonitorListener(memoryMonitorView);
      memoryMonitorView.h.H(memoryMonitorView.i);
    }

    profileTextMain = (TextView) findViewById(R.id.profile_text_main);
    profileTextUi = (TextView) findViewById(R.id.profile_text_ui);
    profileTextGpu = (TextView) findViewById(R.id.profile_text_gpu);
    profileGraphMain = (ProfileLineGraph) findViewById(R.id.profile_graph_main);
    profileGraphUi = (ProfileLineGraph) findViewById(R.id.profile_graph_ui);
    profileGraphGpu = (ProfileLineGraph) findViewById(R.id.profile_graph_gpu);
    // Main thread graph is colored only for bad frames, UI graph never, GPU graph for warning or
    // bad frames.
    profileGraphMain.show(ProfileLineGraph.ColorizeMode.BAD_ONLY);
    profileGraphUi.show(ProfileLineGraph.ColorizeMode.NONE);
    profileGraphGpu.show(ProfileLineGraph.ColorizeMode.WARN_OR_BAD);
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();

    // Stop memory monitoring when the HUD goes away.
    memoryMonitorView.setVisibility(GONE);
    // The field is read into a local so the null check and the h.I call use the same listener.
    MemoryMonitorListener listener = memoryMonitorView.i;
    if (listener != null) {
      memoryMonitorView.h.I(listener);
      memoryMonitorView.i = null;
    }
  }

  public void updateDebugDataDisplay(DebugOverlayData debugDataDisplay) {
    try {
      updateDebugDataDisplayInternal(debugDataDisplay);
    } catch (Throwable e) {
      try {
        // Any Throwable from the internal update reaches the caller unchanged.
        throw e;
      } catch (Throwable e1) {
        throw e1;
      }
    }
  }

  private void updateDebugDataDisplayInternal(DebugOverlayData debugDataDisplay) {
    cuk.y(ThreadChecks.isGlThread());

    // Memory information is only refreshed every MEMORY_UPDATE_INTERVAL frames.
    if (ENABLE_MEMORY_UPDATE && frameCounter % MEMORY_UPDATE_INTERVAL == 0) {
      memoryInfoText = "";
      Debug.getMemoryInfo(debugMemoryInfo);
      // Each format adds three lines of pss, shared-dirty and private-dirty figures for native,
      // dalvik and other memory.
      memoryInfoText += String.format("\nnative pss: %d\nnative shared: %d\nnative private: %d",
          debugMemoryInfo.nativePss,
          debugMemoryInfo.nativeSharedDirty,
          debugMemoryInfo.nativePrivateDirty);
      memoryInfoText += String.format("\ndalvik pss: %d\ndalvik shared: %d\ndalvik private: %d",
          debugMemoryInfo.dalvikPss,
          debugMemoryInfo.dalvikSharedDirty,
          debugMemoryInfo.dalvikPrivateDirty);
      memoryInfoText += String.format("\nother pss: %d\nother shared: %d\nother private: %d",
          debugMemoryInfo.otherPss,
          debugMemoryInfo.otherSharedDirty,
          debugMemoryInfo.otherPrivateDirty);
    }

    boolean profileVisible = debugDataDisplay.isProfileVisible();
    // Pose details show only in verbose mode and never while the profiler is visible; otherwise
    // these fields are blanked on each throttled frame.
    boolean tangoPoseVisible = !profileVisible && debugDataDisplay.isVerbose();

    // Update Tango-specific debug data display.
    if (frameCounter % POSE_AND_FLOOR_UPDATE_INTERVAL == 0) {
      if (tangoPoseVisible) {
        tangoPose.setText(String.format("Camera position: %.2f, %.2f, %.2f",
            debugDataDisplay.getCameraTranslation().x,
            debugDataDisplay.getCameraTranslation().y,
            debugDataDisplay.getCameraTranslation().z));
        selectionPlacementType.setText(
            String.format("Selection placement: %s", debugDataDisplay.getSelectionPlacementType()));
        suggestionContext.setText(debugDataDisplay.getSuggestionContext());
        sceneLabels.setText(debugDataDisplay.getSceneLabels());
        // Face emotions are parsed as HTML, while the other fields are set as plain text.
        faceEmotions.setText(Html.fromHtml(debugDataDisplay.getFaceEmotions()));

        String trackingText = "";
        boolean isTracking = debugDataDisplay.isTracking();
        if (!isTracking) {
          trackingText += "NOT tracking. ";
        } else {
          trackingText += "Tracking. ";
        }
        ArCameraMetrics arCameraMetrics = debugDataDisplay.getArCameraMetrics();
        // A detected floor gives text such as "Tracking. Floor in 2.5 s.  1.40 m. 3 planes.";
        // otherwise it gives "Detecting floor: 2.5 s, 1.40 m".
        trackingText +=
            debugDataDisplay.isFloorDetected() ? getArCameraFloorDetectedString(arCameraMetrics)
                : getArCameraFloorDetectingString(arCameraMetrics);
        // Memory lines appear only here, so they are hidden whenever the pose block is hidden.
        tangoStatus.setText(trackingText + memoryInfoText);
      } else {
        tangoPose.setText("");
        selectionPlacementType.setText("");
        suggestionContext.setText("");
        sceneLabels.setText("");
        faceEmotions.setText("");
        tangoStatus.setText("");
      }

      if (!profileVisible) {
        // Just leave the default text setting alone if the profiler is visible.
        genericDebugOutput.setText(debugDataDisplay.getGenericDebugOutput());
      }
    }

    // Stats are only refreshed every STATS_UPDATE_INTERVAL frames.
    if (frameCounter % STATS_UPDATE_INTERVAL == 0) {
      // Stats go through DebugMarkup, so "<#ff0000>" segments switch text color and "<#>" clears
      // it.
      stats.setText(DebugMarkup.fromText(debugDataDisplay.getStats()));
    }

    // Profiling info.
    profileGraphMain.setGraph(debugDataDisplay.getProfileGraphMain());
    profileGraphUi.setGraph(debugDataDisplay.getProfileGraphUi());
    profileGraphGpu.setGraph(debugDataDisplay.getProfileGraphGpu());

    if (profileVisible) {
      profileTextMain.setText(DebugMarkup.fromText(debugDataDisplay.getProfileTextMain()));
      profileTextUi.setText(DebugMarkup.fromText(debugDataDisplay.getProfileTextUi()));
      profileTextGpu.setText(DebugMarkup.fromText(debugDataDisplay.getProfileTextGpu()));
    } else {
      profileTextMain.setText("");
      profileTextUi.setText("");
      profileTextGpu.setText("");
    }

    // Increment the frame counter for the debug overlay.
    frameCounter++;
  }

  /**
   * Returns a string representation of elapsed floor detection time and floor height.
   */
  private static String getArCameraFloorDetectingString(ArCameraMetrics arCameraMetrics) {
    // Shares FLOOR_DETECTION_FORMAT with the initial status text, so detection progress reads the
    // same before and after tracking data arrives.
    return String.format(FLOOR_DETECTION_FORMAT,
        arCameraMetrics.secondsToFirstPlane,
        arCameraMetrics.cameraHeightMeters);
  }

  /**
   * Returns a string representation of floor detection time, floor height and plane count.
   */
  private static String getArCameraFloorDetectedString(ArCameraMetrics arCameraMetrics) {
    // The plane count is formatted with %d, so trackingPlaneCount must be an integer type, or
    // formatting throws.
    return String.format("Floor in %.1f s.  %.2f m. %d planes.",
        arCameraMetrics.secondsToFirstPlane,
        arCameraMetrics.cameraHeightMeters,
        arCameraMetrics.trackingPlaneCount);
  }
}

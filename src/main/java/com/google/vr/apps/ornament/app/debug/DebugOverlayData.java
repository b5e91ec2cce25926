package com.google.vr.apps.ornament.app.debug;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.vr.apps.ornament.app.trace.ProfileGraph;

import java.lang.reflect.InvocationTargetException;

import unnamed.Absent;
import unnamed.ArCameraMetrics;
import unnamed.Optional;
import unnamed.PlaneConfigBuilder;
import unnamed.PositionProto;
import unnamed.dxf;

/**
 * Stores the data used in the {@link R.layout#debug_overlay} debug overlay.
 *
 * <p>Each datum is set via {@code set<DatumName>(<DatumType> data)} and is configured to chain their
 * method invocations on one instance.
 */
public class DebugOverlayData {
  /**
   * Log tag resolves to "Ornament.DebugOverlayData".
   */
  private static final String TAG = "Ornament." + DebugOverlayData.class.getSimpleName();

  private static final String DEBUG_OVERLAY_VISIBLE_PREFERENCE = "debug_overlay_visible";
  private static final String DEBUG_OVERLAY_VERBOSE_PREFERENCE = "debug_overlay_verbose";
  private static final String IS_PROFILE_VISIBLE_PREFERENCE = "is_profile_visible";

  /**
   * Text fields start empty rather than null, so getters return "" until a setter runs.
   */
  private String genericDebugOutput = "";

  private String stats = "";

  private boolean isProfileVisible = false;

  private String profileTextMain = "";
  private String profileTextUi = "";
  private String profileTextGpu = "";

  /**
   * Profile graphs stay null until set; readers must handle null.
   */
  private ProfileGraph profileGraphMain = null;
  private ProfileGraph profileGraphUi = null;
  private ProfileGraph profileGraphGpu = null;

  private String selectionPlacementType = "";
  private String suggestionContext = "";
  private String sceneLabels = "";

  private String faceEmotions = "";

  /**
   * Stays null until setCameraTranslation is called.
   */
  private PositionProto cameraTranslation;
  private boolean isTracking;
  private boolean isFloorDetected;
  private boolean faceTrackerDebugDisplay = false;
  private boolean boxTrackerDebugDisplay = false;
  private boolean maintainScreenSize = false;

  private boolean isVerbose = false;

  private ArCameraMetrics arCameraMetrics;

  /**
   * Absent until parentToView runs; until then isVisible returns false and setVisible does
   * nothing.
   */
  private dxf<RelativeLayout> debugOverlay;

  private final SharedPreferences sharedPreferences;

  public DebugOverlayData(SharedPreferences sharedPreferences) {
    // Seeds zeroed metrics so getArCameraMetrics never returns null before the first
    // setArCameraMetrics call.
    PlaneConfigBuilder metricsBuilder = ArCameraMetrics.builder();
    metricsBuilder.setCameraHeightMeters(0.0);
    metricsBuilder.setSecondsToFirstPlane(0.0);
    metricsBuilder.setTrackingPlaneCount(0);
    arCameraMetrics = metricsBuilder.build();
    debugOverlay = Absent.INSTANCE;
    this.sharedPreferences = sharedPreferences;
  }

  /** Sets the generic debug display field. */
  public DebugOverlayData setGenericDebugOutput(String content) {
    this.genericDebugOutput = content;
    return this;
  }

  /** Sets the stats display field. */
  public DebugOverlayData setStats(String content) {
    this.stats = content;
    return this;
  }

  /** Sets whether the profile displays are visible. */
  public void setProfileVisible(boolean isVisible) {
    isProfileVisible = isVisible;
    // The choice is saved only when enabled; since isEnabled returns false, the field changes in
    // memory only.
    if (isEnabled()) {
      sharedPreferences.edit().putBoolean(IS_PROFILE_VISIBLE_PREFERENCE, isVisible).apply();
    }
  }

  /** Sets the main thread profile display. */
  public DebugOverlayData setProfileTextMain(String content) {
    this.profileTextMain = content;
    return this;
  }

  /** Sets the UI thread profile display. */
  public DebugOverlayData setProfileTextUi(String content) {
    this.profileTextUi = content;
    return this;
  }

  /** Sets the GPU thread profile display. */
  public DebugOverlayData setProfileTextGpu(String content) {
    this.profileTextGpu = content;
    return this;
  }

  /** Sets the main thread profile line graph. */
  public DebugOverlayData setProfileGraphMain(ProfileGraph graph) {
    this.profileGraphMain = graph;
    return this;
  }

  /** Sets the UI thread profile line graph. */
  public DebugOverlayData setProfileGraphUi(ProfileGraph graph) {
    this.profileGraphUi = graph;
    return this;
  }

  /** Sets the GPU thread profile line graph. */
  public DebugOverlayData setProfileGraphGpu(ProfileGraph graph) {
    this.profileGraphGpu = graph;
    return this;
  }

  /** Sets whether the debug overlays show additional data. */
  public DebugOverlayData setVerbose(boolean isVerbose) {
    this.isVerbose = isVerbose;
    // Same rule as setProfileVisible: the preference is written only when enabled.
    if (isEnabled()) {
      sharedPreferences.edit().putBoolean(DEBUG_OVERLAY_VERBOSE_PREFERENCE, isVerbose).apply();
    }
    return this;
  }

  /** Sets the selection placement type for display. */
  public DebugOverlayData setSelectionPlacementType(String placementType) {
    this.selectionPlacementType = placementType;
    return this;
  }

  /** Sets the suggestion context type for display. */
  public DebugOverlayData setSuggestionContext(String context) {
    this.suggestionContext = context;
    return this;
  }

  /** Sets the labels detected in the scene for display. */
  public DebugOverlayData setSceneLabels(String labels) {
    this.sceneLabels = labels;
    return this;
  }

  /** Sets the emotions found on the face for display. */
  public DebugOverlayData setFaceEmotions(String emotions) {
    this.faceEmotions = emotions;
    return this;
  }

  /** Sets whether face detection is drawn to the debug overlay. */
  public DebugOverlayData setFaceTrackerDebugDisplay(boolean drawFaceTracker) {
    this.faceTrackerDebugDisplay = drawFaceTracker;
    return this;
  }

  /** Sets whether box tracking is drawn to the debug overlay. */
  public DebugOverlayData setBoxTrackerDebugDisplay(boolean boxTrackerDebugDisplay) {
    this.boxTrackerDebugDisplay = boxTrackerDebugDisplay;
    return this;
  }

  /** Sets whether the same display size should be maintained. */
  public DebugOverlayData setMaintainScreenSize(boolean maintainScreenSize) {
    this.maintainScreenSize = maintainScreenSize;
    return this;
  }

  /** Sets the camera translation for display. */
  public DebugOverlayData setCameraTranslation(PositionProto cameraTranslation) {
    this.cameraTranslation = cameraTranslation;
    return this;
  }

  /** Sets the AR camera metrics for the debug overlay cache. */
  public DebugOverlayData setArCameraMetrics(ArCameraMetrics metrics) {
    this.arCameraMetrics = metrics;
    return this;
  }

  /** Sets whether tracking is active in a scene. */
  public DebugOverlayData setTracking(boolean isTracking) {
    this.isTracking = isTracking;
    return this;
  }

  /** Sets whether a floor is detected in a scene. */
  public DebugOverlayData setFloorDetected(boolean isFloorDetected) {
    this.isFloorDetected = isFloorDetected;
    return this;
  }

  /** Returns the generic debug display. */
  public String getGenericDebugOutput() {
    return genericDebugOutput;
  }

  /** Returns whatever stats are currently being displayed. */
  public String getStats() {
    return stats;
  }

  /** Returns whether the trace profiles are visible. */
  public boolean isProfileVisible() {
    return isProfileVisible;
  }

  /** Returns the last-used main thread profile display, shown as text. */
  public String getProfileTextMain() {
    return profileTextMain;
  }

  /** Returns the last-used UI thread profile display, shown as text. */
  public String getProfileTextUi() {
    return profileTextUi;
  }

  /** Returns the last-used GPU thread profile display, shown as text. */
  public String getProfileTextGpu() {
    return profileTextGpu;
  }

  /** Returns the last-used main thread profile line graph. */
  public ProfileGraph getProfileGraphMain() {
    return profileGraphMain;
  }

  /** Returns the last-used UI thread profile line graph. */
  public ProfileGraph getProfileGraphUi() {
    return profileGraphUi;
  }

  /** Returns the last-used GPU thread profile line graph. */
  public ProfileGraph getProfileGraphGpu() {
    return profileGraphGpu;
  }

  /** Returns whether detailed items are visible. */
  public boolean isVerbose() {
    return isVerbose;
  }

  /** Returns the most recent cached metrics for the debug overlay. */
  public ArCameraMetrics getArCameraMetrics() {
    return arCameraMetrics;
  }

  /** Returns the most recent selection placement type. */
  public String getSelectionPlacementType() {
    return selectionPlacementType;
  }

  /** Returns the most recent suggestion context. */
  public String getSuggestionContext() {
    return suggestionContext;
  }

  /** Returns the labels in the current scene, for display. */
  public String getSceneLabels() {
    return sceneLabels;
  }

  /** Returns whether the face detector should be visualized. */
  public boolean getFaceTrackerDebugDisplay() {
    return faceTrackerDebugDisplay;
  }

  /** Returns whether the bounding box tracker should be visualized. */
  public boolean getBoxTrackerDebugDisplay() {
    return boxTrackerDebugDisplay;
  }

  /** Returns whether the same display size should be maintained. */
  public boolean getMaintainScreenSize() {
    return maintainScreenSize;
  }

  /** Returns the last emotions found on the face. */
  public String getFaceEmotions() {
    return faceEmotions;
  }

  /** Returns the camera translation. */
  public PositionProto getCameraTranslation() {
    return cameraTranslation;
  }

  /** Returns whether tracking is active. */
  public boolean isTracking() {
    return isTracking;
  }

  /** Returns whether a floor is detected. */
  public boolean isFloorDetected() {
    return isFloorDetected;
  }

  /**
   * Returns whether preference persistence and data refresh are enabled; always {@code false} in
   * this build.
   */
  public boolean isEnabled() {
    // Gates preference writes in the setters, preference restore in parentToView and the
    // reflective refresh. Changing this turns all three on at once.
    return false;
  }

  /** Returns whether the debug overlays are visible in the scene. */
  public boolean isVisible() {
    // False both before parentToView and when the layout is GONE or INVISIBLE.
    return debugOverlay.isPresent() && debugOverlay.get().getVisibility() == View.VISIBLE;
  }

  /**
   * Parents the debug views to the given view group and, when enabled, restores the saved display
   * preferences.
   */
  public void parentToView(Context activityContext, ViewGroup safeDrawingAreaContainer) {
    // The overlay must be assigned first; setVisible below checks presence and would otherwise do
    // nothing.
    debugOverlay = DebugHelpers.addDebugOverlay(activityContext, safeDrawingAreaContainer);
    if (isEnabled()) {
      // Stored defaults: overlay visible, verbose off, profiles hidden.
      setVisible(sharedPreferences.getBoolean(DEBUG_OVERLAY_VISIBLE_PREFERENCE, true));
      // Fields are assigned directly, not through the setters, so restoring a value does not write
      // it straight back to preferences.
      isVerbose = sharedPreferences.getBoolean(DEBUG_OVERLAY_VERBOSE_PREFERENCE, false);
      isProfileVisible = sharedPreferences.getBoolean(IS_PROFILE_VISIBLE_PREFERENCE, false);
    }
  }

  /** Shows or hides the debug overlays and saves the choice. */
  public void setVisible(boolean value) {
    // Does nothing before parentToView. Unlike the other setters, this writes the preference
    // whenever the overlay exists, whether or not isEnabled is true.
    if (debugOverlay.isPresent()) {
      // GONE rather than INVISIBLE, so the hidden overlay takes no layout space.
      int visibility = value ? View.VISIBLE : View.GONE;
      debugOverlay.get().setVisibility(visibility);

      sharedPreferences.edit().putBoolean(DEBUG_OVERLAY_VISIBLE_PREFERENCE, value).apply();
    }
  }

  /** Notifies the top-level relative layout container to refresh its data display. */
  public void refreshDataDisplay() {
    // isEnabled is checked first, so get() is never reached while it returns false. The refresh
    // also skips a hidden overlay.
    if (isEnabled() && debugOverlay.get().getVisibility() == View.VISIBLE) {
      // The layout's update method is looked up reflectively.
      try {
        // The layout's runtime class must have a public updateDebugDataDisplay(DebugOverlayData)
        // method. It is called with this instance.
        debugOverlay
            .get()
            .getClass()
            .getMethod("updateDebugDataDisplay", new Class[] {DebugOverlayData.class})
            .invoke(debugOverlay.get(), this);
      } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
        // Lookup or invocation failures are only logged; the display keeps its old data.
        Log.e(TAG, "Reflection failed ", e);
      }
    }
  }
}

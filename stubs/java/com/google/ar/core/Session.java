// Stand-in for the AR SDK's Session: the device's camera and tracker. Its frames report the scene
// held in the statics below, which a test sets while the render thread reads them; the start
// command sets them with -Darcore.* .
package com.google.ar.core;

import android.content.Context;
import android.util.Size;

import com.google.ar.core.exceptions.SessionPausedException;
import com.google.ar.core.exceptions.UnavailableApkTooOldException;
import com.google.ar.core.exceptions.UnavailableArcoreNotInstalledException;
import com.google.ar.core.exceptions.UnavailableDeviceNotCompatibleException;
import com.google.ar.core.exceptions.UnavailableException;
import com.google.ar.core.exceptions.UnavailableSdkTooOldException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class Session {
  /** The camera's tracking state and pose in the next frames (-Darcore.tracking=PAUSED...). */
  public static TrackingState cameraTracking =
      TrackingState.valueOf(System.getProperty("arcore.tracking", "TRACKING"));
  public static Pose cameraPose = new Pose(new float[3], new float[] {0, 0, 0, 1});
  /** Planes that back-camera sessions find; -Darcore.planes=N floors (default 1), 1.4 m below. */
  public static final List<Plane> planes = new CopyOnWriteArrayList<>();
  /** Faces that front-camera sessions see; -Darcore.faces=N. */
  public static final List<AugmentedFace> faces = new CopyOnWriteArrayList<>();
  /** Ambient r, g, b, intensity; null: no valid estimate (-Darcore.light=r,g,b,i). */
  public static volatile float[] colorCorrection = floats(System.getProperty("arcore.light"));
  /** Feature points x, y, z, confidence (-Darcore.points=...). */
  public static volatile float[] points = floats(System.getProperty("arcore.points", ""));
  /** Thrown by every new session, or by front-camera ones only (-Darcore.session[.front]=NAME). */
  public static UnavailableException unavailable = unavailable(System.getProperty("arcore.session"));
  public static UnavailableException frontUnavailable =
      unavailable(System.getProperty("arcore.session.front"));
  /** The image sizes the camera offers, the first one in use until the app picks one. */
  public static final List<Size> imageSizes =
      new ArrayList<>(List.of(new Size(640, 480), new Size(1280, 720)));
  /** Thrown by resume() and by update() while set. */
  public static volatile RuntimeException resumeFailure;
  public static volatile RuntimeException updateFailure;

  static {
    for (int i = 0; i < Integer.getInteger("arcore.planes", 1); i++) {
      planes.add(new Plane(Plane.Type.HORIZONTAL_UPWARD_FACING,
          new Pose(new float[] {0, -1.4f, -1 - 2 * i}, new float[] {0, 0, 0, 1}), 2, 2));
    }
    for (int i = 0; i < Integer.getInteger("arcore.faces", 0); i++) {
      float x = 100 + 400 * i;
      faces.add(new AugmentedFace(new Pose(new float[] {0.2f * i, 0, -0.5f}, new float[] {0, 0, 0, 1}),
          new float[] {x, 400, x + 300, 800},
          new float[] {x + 150, 550, x + 150, 650, x + 50, 500, x + 250, 500, x + 100, 720, x + 200, 720}));
    }
  }

  final boolean front;
  final List<Anchor> anchors = new ArrayList<>();
  Config config = new Config(this);
  CameraConfig cameraConfig = new CameraConfig(imageSizes.get(0));
  int viewWidth;
  int viewHeight;
  private boolean displayGeometryChanged;
  private boolean paused = true;
  private long timestamp;
  private final String debugSessionId = UUID.randomUUID().toString();

  public Session(Context context) {
    this(context, null);
  }

  /** options: key,value pairs, e.g. "camera_direction,front,..." for the front camera. */
  public Session(Context context, String options) {
    String[] parts = options == null ? new String[0] : options.split(",");
    boolean isFront = false;
    for (int i = 0; i + 1 < parts.length; i += 2) {
      isFront |= parts[i].equals("camera_direction") && parts[i + 1].equals("front");
    }
    front = isFront;
    UnavailableException failure = front && frontUnavailable != null ? frontUnavailable : unavailable;
    if (failure != null) {
      throw failure;
    }
  }

  public void configure(Config config) {
    this.config = config;
  }

  public List<CameraConfig> getSupportedCameraConfigs(CameraConfigFilter filter) {
    List<CameraConfig> configs = new ArrayList<>();
    for (Size size : imageSizes) {
      configs.add(new CameraConfig(size));
    }
    return configs;
  }

  public void setCameraConfig(CameraConfig cameraConfig) {
    this.cameraConfig = cameraConfig;
  }

  public void setAnalyticsPolicy(String policy) {}

  public String getDebugSessionId() {
    return debugSessionId;
  }

  public void setCameraTextureName(int textureName) {}

  public void setDisplayGeometry(int rotation, int width, int height) {
    viewWidth = width;
    viewHeight = height;
    displayGeometryChanged = true;
  }

  public void resume() {
    if (resumeFailure != null) {
      throw resumeFailure;
    }
    paused = false;
  }

  public void pause() {
    paused = true;
  }

  public void close() {
    paused = true;
    anchors.clear();
  }

  public Frame update() {
    if (updateFailure != null) {
      throw updateFailure;
    }
    if (paused) {
      throw new SessionPausedException();
    }
    // As on a device, the next camera frame comes a frame period (30 fps) after the last one.
    try {
      Thread.sleep(33);
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
    }
    timestamp += 33_333_333L;
    Frame frame = new Frame(this, timestamp, displayGeometryChanged);
    displayGeometryChanged = false;
    return frame;
  }

  /** Planes for a back camera that finds them, faces for a front camera in face mode. */
  @SuppressWarnings("unchecked")
  public <T> Collection<T> getAllTrackables(Class<T> type) {
    List<Object> found = new ArrayList<>();
    if (type == Plane.class && !front && config.planeFindingMode != Config.PlaneFindingMode.DISABLED) {
      for (Plane plane : planes) {
        if (plane.getType() != Plane.Type.VERTICAL) {
          plane.session = this;
          found.add(plane);
        }
      }
    } else if (type == AugmentedFace.class && front
        && config.augmentedFaceMode != Config.AugmentedFaceMode.DISABLED) {
      found.addAll(faces);
    }
    return (Collection<T>) Collections.unmodifiableList(found);
  }

  public Anchor createAnchor(Pose pose) {
    return new Anchor(this, pose);
  }

  public AugmentedRegion createAugmentedRegion(float[] corners) {
    return new AugmentedRegion(corners);
  }

  private static float[] floats(String csv) {
    if (csv == null) {
      return null;
    }
    String[] parts = csv.isEmpty() ? new String[0] : csv.split(",");
    float[] values = new float[parts.length];
    for (int i = 0; i < parts.length; i++) {
      values[i] = Float.parseFloat(parts[i].trim());
    }
    return values;
  }

  /** DEVICE_NOT_COMPATIBLE, ARCORE_NOT_INSTALLED, APK_TOO_OLD, SDK_TOO_OLD, or null: available. */
  private static UnavailableException unavailable(String name) {
    if (name == null) {
      return null;
    }
    switch (name) {
      case "DEVICE_NOT_COMPATIBLE":
        return new UnavailableDeviceNotCompatibleException();
      case "ARCORE_NOT_INSTALLED":
        return new UnavailableArcoreNotInstalledException();
      case "APK_TOO_OLD":
        return new UnavailableApkTooOldException();
      case "SDK_TOO_OLD":
        return new UnavailableSdkTooOldException();
      default:
        throw new IllegalArgumentException("arcore.session: " + name);
    }
  }
}

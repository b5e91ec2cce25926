// Stand-in for the AR SDK's Camera: the device camera's state and pose at one frame.
package com.google.ar.core;

public class Camera {
  static final double VERTICAL_FOV_DEGREES = 60;
  private final Session session;
  private final TrackingState trackingState;
  private final Pose pose;

  Camera(Session session, TrackingState trackingState, Pose pose) {
    this.session = session;
    this.trackingState = trackingState;
    this.pose = pose;
  }

  public TrackingState getTrackingState() {
    return trackingState;
  }

  public Pose getDisplayOrientedPose() {
    return pose;
  }

  /** A column-major perspective projection of the view's aspect ratio. */
  public void getProjectionMatrix(float[] m, int offset, float near, float far) {
    float aspect = session.viewHeight > 0 ? (float) session.viewWidth / session.viewHeight : 1f;
    float f = (float) (1 / Math.tan(Math.toRadians(VERTICAL_FOV_DEGREES) / 2));
    java.util.Arrays.fill(m, offset, offset + 16, 0f);
    m[offset] = f / aspect;
    m[offset + 5] = f;
    m[offset + 10] = (far + near) / (near - far);
    m[offset + 11] = -1f;
    m[offset + 14] = 2 * far * near / (near - far);
  }

  public CameraIntrinsics getTextureIntrinsics() {
    return new CameraIntrinsics(session.cameraConfig.getImageSize().getWidth(),
        session.cameraConfig.getImageSize().getHeight());
  }
}

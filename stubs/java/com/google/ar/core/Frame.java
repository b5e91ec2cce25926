// Stand-in for the AR SDK's Frame: one camera frame, reporting what the session's scene holds.
package com.google.ar.core;

import android.media.Image;

import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.Collection;

public class Frame {
  private final Session session;
  private final long timestamp;
  private final boolean displayGeometryChanged;
  private final Camera camera;

  Frame(Session session, long timestamp, boolean displayGeometryChanged) {
    this.session = session;
    this.timestamp = timestamp;
    this.displayGeometryChanged = displayGeometryChanged;
    this.camera = new Camera(session, Session.cameraTracking, Session.cameraPose);
  }

  public Camera getCamera() {
    return camera;
  }

  public long getTimestamp() {
    return timestamp;
  }

  public boolean hasDisplayGeometryChanged() {
    return displayGeometryChanged;
  }

  public Collection<Anchor> getUpdatedAnchors() {
    return new ArrayList<>(session.anchors);
  }

  public <T> Collection<T> getUpdatedTrackables(Class<T> type) {
    return session.getAllTrackables(type);
  }

  public ImageMetadata getImageMetadata() {
    return new ImageMetadata(timestamp);
  }

  public PointCloud acquirePointCloud() {
    return new PointCloud(Session.points);
  }

  public LightEstimate getLightEstimate() {
    boolean on = session.config.lightEstimationMode == Config.LightEstimationMode.AMBIENT_INTENSITY;
    return new LightEstimate(on ? Session.colorCorrection : null);
  }

  /** The stand-in makes no segmentation texture. */
  public int getBackgroundSegmentationTextureName() {
    return 0;
  }

  public Image acquireCameraImage() {
    return new ArImage(session.cameraConfig.getImageSize(), timestamp);
  }

  /** The camera image fills the view as it is, so display UVs are the texture's UVs. */
  public void transformDisplayUvCoords(FloatBuffer uvIn, FloatBuffer uvOut) {
    for (int i = 0; i < uvIn.limit(); i++) {
      uvOut.put(i, uvIn.get(i));
    }
  }

  public void transformCoordinates2d(Coordinates2d from, float[] in, Coordinates2d to, float[] out) {
    for (int i = 0; i + 1 < in.length; i += 2) {
      float x = in[i] / width(from);
      float y = in[i + 1] / height(from);
      out[i] = x * width(to);
      out[i + 1] = y * height(to);
    }
  }

  private float width(Coordinates2d space) {
    switch (space) {
      case VIEW:
        return session.viewWidth;
      case IMAGE_PIXELS:
        return session.cameraConfig.getImageSize().getWidth();
      default:
        return 1f;
    }
  }

  private float height(Coordinates2d space) {
    switch (space) {
      case VIEW:
        return session.viewHeight;
      case IMAGE_PIXELS:
        return session.cameraConfig.getImageSize().getHeight();
      default:
        return 1f;
    }
  }
}

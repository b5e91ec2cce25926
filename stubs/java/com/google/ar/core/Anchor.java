// Stand-in for the AR SDK's Anchor: a pose the session keeps reporting until it is detached.
package com.google.ar.core;

public class Anchor {
  private final Session session;
  private final Pose pose;
  private boolean detached;

  Anchor(Session session, Pose pose) {
    this.session = session;
    this.pose = pose;
    session.anchors.add(this);
  }

  public TrackingState getTrackingState() {
    return detached ? TrackingState.STOPPED : Session.cameraTracking;
  }

  public Pose getPose() {
    return pose;
  }

  public void detach() {
    detached = true;
    session.anchors.remove(this);
  }
}

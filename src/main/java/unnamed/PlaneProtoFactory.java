/*
 * Converts an ARCore Plane into a PlaneProto. The caller's Plane-to-id map supplies both the
 * plane's own id and the id of the plane that subsumed it. A subsumed plane whose subsumer is in
 * the map records only id, tracking state and subsumedById. A tracking plane also records extents,
 * boundary polygon and center pose. Any other plane records only id and state. Every builder write
 * first checks isBuilt and copies the instance if needed, so a message already returned by build()
 * is never changed afterwards.
 */
package unnamed;

import com.google.ar.core.Plane;
import com.google.ar.core.Pose;
import com.google.ar.core.TrackingState;

import java.nio.Buffer;
import java.nio.FloatBuffer;
import java.util.Map;

/** Factory for creating {@link PlaneProto} instances. */
final class PlaneProtoFactory {
  static {
    PlaneProtoFactory.class.getSimpleName();
  }

  /**
   * The plane must already have an id in existingPlanes; an unmapped plane fails the null check
   * before anything is written.
   */
  static PlaneProto createPlaneProto(Plane plane, Map<Plane, Integer> existingPlanes) {
    ProtoBuilder planeBuilder = PlaneProto.DEFAULT_INSTANCE.toBuilder();

    Integer id = existingPlanes.get(plane);
    Checks.checkNotNull(id);
    int planeId = id;
    // The builder's instance is copied before the first write after a build.
    if (planeBuilder.isBuilt) {
      planeBuilder.copyOnWrite();
      planeBuilder.isBuilt = false;
    }
    ((PlaneProto) planeBuilder.instance).planeId = planeId;

    TrackingState trackingState = plane.getTrackingState();
    int trackingStateNumber;
    // Maps the tracking state, by ordinal, to its proto enum number.
    switch (trackingState.ordinal()) {
      // Ordinals 0, 1 and 2 become proto numbers 5, 4 and 3; any other ordinal throws
      // IllegalArgumentException.
      case 0:
        trackingStateNumber = 5;
        break;
      case 1:
        trackingStateNumber = 4;
        break;
      case 2:
        trackingStateNumber = 3;
        break;
      default:
        throw new IllegalArgumentException(
            "Unexpected TrackingState ".concat(String.valueOf(trackingState)));
    }
    if (planeBuilder.isBuilt) {
      planeBuilder.copyOnWrite();
      planeBuilder.isBuilt = false;
    }
    ((PlaneProto) planeBuilder.instance).trackingState = ProtoEnums.fromNumber(trackingStateNumber);

    Plane subsumingPlane = plane.getSubsumedBy();
    // A subsumer with no id in the map is treated as not subsumed, so the plane falls through to
    // the tracking check.
    if (subsumingPlane != null && existingPlanes.containsKey(subsumingPlane)) {
      int subsumingPlaneId = existingPlanes.get(subsumingPlane);
      if (planeBuilder.isBuilt) {
        planeBuilder.copyOnWrite();
        planeBuilder.isBuilt = false;
      }
      PlaneProto planeProto = (PlaneProto) planeBuilder.instance;
      planeProto.subsumedById = subsumingPlaneId;
      String.format(
          "Plane %d subsumed by %d.",
          Integer.valueOf(planeProto.planeId),
          Integer.valueOf(((PlaneProto) planeBuilder.instance).subsumedById));
    } else if (plane.getTrackingState() == TrackingState.TRACKING) {
      if (planeBuilder.isBuilt) {
        planeBuilder.copyOnWrite();
        planeBuilder.isBuilt = false;
      }
      ((PlaneProto) planeBuilder.instance).subsumedById = 0;
      ProtoBuilder extentBuilder = PlaneExtentProto.DEFAULT_INSTANCE.toBuilder();
      double extentX = plane.getExtentX();
      if (extentBuilder.isBuilt) {
        extentBuilder.copyOnWrite();
        extentBuilder.isBuilt = false;
      }
      ((PlaneExtentProto) extentBuilder.instance).extentX = extentX;
      double extentZ = plane.getExtentZ();
      if (extentBuilder.isBuilt) {
        extentBuilder.copyOnWrite();
        extentBuilder.isBuilt = false;
      }
      ((PlaneExtentProto) extentBuilder.instance).extentZ = extentZ;
      FloatBuffer polygon = plane.getPolygon();
      ((Buffer) polygon).rewind();
      while (polygon.hasRemaining()) {
        float value = polygon.get();
        if (extentBuilder.isBuilt) {
          extentBuilder.copyOnWrite();
          extentBuilder.isBuilt = false;
        }
        PlaneExtentProto extentProto = (PlaneExtentProto) extentBuilder.instance;
        ProtoFloatList points = extentProto.polygon;
        // The polygon list may be a shared unmodifiable default, so it is replaced by a mutable
        // copy before the first add.
        if (!points.isModifiable()) {
          extentProto.polygon = ProtoMessage.mutableCopy(points);
        }
        extentProto.polygon.addFloat(value);
      }

      Point2 centerPose = poseToProto(plane.getCenterPose());
      if (planeBuilder.isBuilt) {
        planeBuilder.copyOnWrite();
        planeBuilder.isBuilt = false;
      }
      PlaneProto planeProto = (PlaneProto) planeBuilder.instance;
      planeProto.centerPose = centerPose;
      // The extent is built only after every polygon value is appended, so the stored extent holds
      // the full boundary.
      PlaneExtentProto builtExtent = (PlaneExtentProto) extentBuilder.build();
      planeProto.extent = builtExtent;
    } else {
      String.format(
          "Plane %d tracking state is %s.",
          Integer.valueOf(((PlaneProto) planeBuilder.instance).planeId),
          plane.getTrackingState());
    }
    return (PlaneProto) planeBuilder.build();
  }

  /**
   * Copies the pose's translation into a PositionProto and its quaternion, as w, x, y and z, into
   * a RotationProto, then joins both in one Point2.
   */
  static Point2 poseToProto(Pose pose) {
    ProtoBuilder position = PositionProto.DEFAULT_INSTANCE.toBuilder();
    float tx = pose.tx();
    if (position.isBuilt) {
      position.copyOnWrite();
      position.isBuilt = false;
    }
    ((PositionProto) position.instance).x = tx;
    float ty = pose.ty();
    if (position.isBuilt) {
      position.copyOnWrite();
      position.isBuilt = false;
    }
    ((PositionProto) position.instance).y = ty;
    float tz = pose.tz();
    if (position.isBuilt) {
      position.copyOnWrite();
      position.isBuilt = false;
    }
    ((PositionProto) position.instance).z = tz;
    PositionProto positionProto = (PositionProto) position.build();

    ProtoBuilder rotation = RotationProto.DEFAULT_INSTANCE.toBuilder();
    float qw = pose.qw();
    if (rotation.isBuilt) {
      rotation.copyOnWrite();
      rotation.isBuilt = false;
    }
    ((RotationProto) rotation.instance).w = qw;
    float qx = pose.qx();
    if (rotation.isBuilt) {
      rotation.copyOnWrite();
      rotation.isBuilt = false;
    }
    ((RotationProto) rotation.instance).x = qx;
    float qy = pose.qy();
    if (rotation.isBuilt) {
      rotation.copyOnWrite();
      rotation.isBuilt = false;
    }
    ((RotationProto) rotation.instance).y = qy;
    float qz = pose.qz();
    if (rotation.isBuilt) {
      rotation.copyOnWrite();
      rotation.isBuilt = false;
    }
    ((RotationProto) rotation.instance).z = qz;
    RotationProto rotationProto = (RotationProto) rotation.build();

    ProtoBuilder point = Point2.DEFAULT_INSTANCE.toBuilder();
    if (point.isBuilt) {
      point.copyOnWrite();
      point.isBuilt = false;
    }
    Point2 pointProto = (Point2) point.instance;
    pointProto.position = positionProto;
    pointProto.rotation = rotationProto;
    return (Point2) point.build();
  }

  private PlaneProtoFactory() {}
}

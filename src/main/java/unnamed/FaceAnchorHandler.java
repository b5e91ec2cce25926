/*
 * Turns the augmented faces that ARCore reports each frame into Viewport messages added to the
 * output ArFrame, and keeps a stable integer id for each face across frames. onFrame matches each
 * tracked face to the nearest stored face by squared center distance, or gives it a new id. It
 * then stores a freshly built viewport for that id in holders. Every frame ages all holders, drops
 * those left unmatched too long, and emits the rest with their age. onPause and onRelease only
 * raise a flag, so holders are emptied at the start of the next onFrame.
 */
package unnamed;

import android.util.SparseArray;

import com.google.ar.core.AugmentedFace;
import com.google.ar.core.Config;
import com.google.ar.core.Coordinates2d;
import com.google.ar.core.Frame;
import com.google.ar.core.Pose;
import com.google.ar.core.TrackingState;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

final class FaceAnchorHandler implements ArFeatureHandler
 {

  /**
   * Scratch buffer for six landmark points as x,y pairs. Each face overwrites it and it is
   * normalized in place, so it only ever holds the face being built.
   */
  private final float [] landmarks   = new float [12];
  /**
   * Scratch buffer for the bounding rectangle as two x,y corners. After normalization, indices 0-1
   * become Extent min and 2-3 become Extent max.
   */
  private final float [] boundingRect = new float [4];
  /**
   * Maps a face id to a ColorHolder that carries that face's Viewport builder and an age counter.
   */
  private final SparseArray holders            = new SparseArray();
  /**
   * Ids are pre-incremented, so the first new face gets 1, and ids keep rising even after a reset.
   */
  private       int                               nextFaceId      = 0;
  /**
   * Raised by onPause and consumed by getAndSet in onFrame, so each request clears holders exactly
   * once.
   */
  private       final AtomicBoolean               resetRequested  = new AtomicBoolean(false);

  public FaceAnchorHandler() {
  }

  /**
   * The isBuilt check copies the message before a write if the builder was already built, so
   * earlier built messages stay unchanged. Every builder write in this file repeats this step.
   */
  private static final Point2d point(float x, float y) {
    ProtoBuilder builder =
         Point2d.DEFAULT_INSTANCE.newBuilder();
    if (builder.isBuilt) {
      builder.copyOnWriteInternal();
      builder.isBuilt = false;
    }
    (((Point2d) builder.message)).x = x;
    ((Point2d) builder.message).y = y;
    return (Point2d) builder.build();
  }

  @Override
  public final ArFeatureKind getFeatureKind() {
    return ArFeatureKind.OTHER;
  }

  @Override
  public final void setEnabled(boolean enabled) {
    AssetTypeNames.checkState();
  }

  @Override
  public final boolean isEnabled() {
    return true;
  }

  @Override
  public final void onResume() {
  }

  @Override
  public final void onPause() {
    resetRequested.set(true);
  }

  @Override
  public final void onRelease() {
    onPause();
  }

  @Override
  public final void configure(Config sessionConfig) {
    // Turns on augmented face mode so the session has AugmentedFace trackables for onFrame to
    // read.
    sessionConfig.setAugmentedFaceMode(Config.AugmentedFaceMode.POSE_LOW_FPS);
  }

  @Override
  public final void onAnchors(SessionConfig2 sessionState) {
  }

  @Override
  public final void onFrame(
       ProtoBuilder outFrame, ArCoreSessionController controller, Frame frame) {
    // Clearing before matching means that every face seen after a pause receives a new id.
    if (resetRequested.getAndSet(false)) {
      holders.clear();
    }

    // Sets the age limit used below: colorScale * 4 is 40 frames for the outward camera and 24
    // otherwise.
    int colorScale = controller.currentMode == CameraDirection.OUTWARD ? 10 : 6;

    // All augmented faces known to the session, tracked or not.
    Collection faceList =
         controller.arSession.getAllTrackables(AugmentedFace.class);

    // With no faces at all, matching is skipped but the aging loop still runs, so stored faces
    // expire.
    if (!faceList.isEmpty()) {
      List pairs = new ArrayList();
      List matches = new ArrayList();
      Set unmatchedFaces = new HashSet();
      Set usedTrackerIds = new HashSet();

      // Counts the faces skipped as not tracking. The check after matching subtracts this count
      // from the total.
      int numFaces = 0;
      for (AugmentedFace face : (Collection<AugmentedFace>) faceList) {
        // An untracked face gets no candidates and no id this frame, so any holder it had keeps
        // aging.
        if (face.getTrackingState() != TrackingState.TRACKING) {
          numFaces++;
          continue;
        }
        unmatchedFaces.add(face);

        // Adds one candidate per stored id, scored by the distance between the center stored in
        // holder.shader and this face's current center.
        for (int i = 0; i < holders.size(); i++) {
          ColorHolder holder = (ColorHolder)
               holders.get(holders.keyAt(i));
          Pose pose = face.getCenterPose();
          Vector3 newCenter =
                Vector3.of(pose.tx(), pose.ty(), pose.tz());
          Vector3 oldCenter = (Vector3) holder.shader;

          float dx = oldCenter.x - newCenter.x;
          float dy = oldCenter.y - newCenter.y;
          float dz = oldCenter.z - newCenter.z;
          // Squared distance is compared directly with the 1.0 fallback. Offsets of 0.3, 0.4, 0
          // give 0.25 and keep the old id, while 0.9, 0.6, 0 give 1.17 and lose to the fallback.
          float distance2 = dx * dx + dy * dy + dz * dz;

          matches.add(FaceMatch.of(distance2, face, Integer.valueOf(holders.keyAt(i))));
        }

        // Fallback candidate: a fresh id is assigned when no known face is closer.
        matches.add(FaceMatch.of(1.0f, face, null));
      }

      Collections.sort(matches);
      int n = matches.size();
      // Greedy assignment: each face takes its first usable candidate in sorted order, each stored
      // id goes to at most one face, and the loop stops once every tracked face has an id.
      for (int i = 0; i < n; i++) {
        if (unmatchedFaces.isEmpty()) {
          break;
        }

        FaceMatch match = (FaceMatch) matches.get(i);

        if (!unmatchedFaces.contains(match.newFace)) {
          continue;
        }
        // The fallback candidate came first, so this face gets a brand new id.
        if (match.trackerId == null) {
          unmatchedFaces.remove(match.newFace);
          pairs.add(FaceInfo.of(match.newFace, ++nextFaceId));
          continue;
        }
        // This stored id already went to another face, so this face waits for a later candidate,
        // at worst its fallback.
        if (usedTrackerIds.contains(match.trackerId)) {
          continue;
        }
        unmatchedFaces.remove(match.newFace);
        pairs.add(FaceInfo.of(match.newFace, match.trackerId.intValue()));
        usedTrackerIds.add(match.trackerId);
        new StringBuilder().append("Reusing face id ").append(match.trackerId);
      }

      // Each tracked face has a fallback candidate that is accepted whenever reached, so both
      // checks hold: there is one pair per tracked face.
      Checks.checkState(unmatchedFaces.isEmpty());
      Checks.checkState(pairs.size() == faceList.size() - numFaces);

      for (FaceInfo pair : (List<FaceInfo>) pairs) {
        int key = pair.id;
        AugmentedFace face = pair.face;

        ProtoBuilder positionBuilder =
            PositionProto.DEFAULT_INSTANCE.newBuilder();
        Pose centerPose = face.getCenterPose();

        if (positionBuilder.isBuilt) {
          positionBuilder.copyOnWriteInternal();
          positionBuilder.isBuilt = false;
        }
        (((PositionProto) positionBuilder.message)).x = centerPose.tx();
        if (positionBuilder.isBuilt) {
          positionBuilder.copyOnWriteInternal();
          positionBuilder.isBuilt = false;
        }
        ((PositionProto) positionBuilder.message).y = centerPose.ty();
        if (positionBuilder.isBuilt) {
          positionBuilder.copyOnWriteInternal();
          positionBuilder.isBuilt = false;
        }
        ((PositionProto) positionBuilder.message).z = centerPose.tz();

        ProtoBuilder rotationBuilder =
            RotationProto.DEFAULT_INSTANCE.newBuilder();

        // Rotation is the center pose quaternion, written in the order w, x, y, z.
        if (rotationBuilder.isBuilt) {
          rotationBuilder.copyOnWriteInternal();
          rotationBuilder.isBuilt = false;
        }
        (((RotationProto) rotationBuilder.message)).w = centerPose.qw();
        if (rotationBuilder.isBuilt) {
          rotationBuilder.copyOnWriteInternal();
          rotationBuilder.isBuilt = false;
        }
        ((RotationProto) rotationBuilder.message).x = centerPose.qx();
        if (rotationBuilder.isBuilt) {
          rotationBuilder.copyOnWriteInternal();
          rotationBuilder.isBuilt = false;
        }
        ((RotationProto) rotationBuilder.message).y = centerPose.qy();
        if (rotationBuilder.isBuilt) {
          rotationBuilder.copyOnWriteInternal();
          rotationBuilder.isBuilt = false;
        }
        ((RotationProto) rotationBuilder.message).z = centerPose.qz();
        ProtoBuilder pointBuilder =
              Point2.DEFAULT_INSTANCE.newBuilder();

        if (pointBuilder.isBuilt) {
          pointBuilder.copyOnWriteInternal();
          pointBuilder.isBuilt = false;
        }
        (((Point2) pointBuilder.message)).position = (PositionProto) positionBuilder.build();
        if (pointBuilder.isBuilt) {
          pointBuilder.copyOnWriteInternal();
          pointBuilder.isBuilt = false;
        }
        (((Point2) pointBuilder.message)).rotation = (RotationProto) rotationBuilder.build();
        ProtoBuilder extentBuilder = Extent.DEFAULT_INSTANCE.newBuilder();
        float[] points = this.boundingRect;

        // Fills four floats, then converts them in the same array from view pixels to normalized
        // view coordinates.
        face.getBoundingRectangle(points, 0);
        frame.transformCoordinates2d(
             Coordinates2d.VIEW, points, Coordinates2d.VIEW_NORMALIZED, points);

        if (extentBuilder.isBuilt) {
          extentBuilder.copyOnWriteInternal();
          extentBuilder.isBuilt = false;
        }
        (((Extent) extentBuilder.message)).min = point(points[0], points[1]);
        if (extentBuilder.isBuilt) {
          extentBuilder.copyOnWriteInternal();
          extentBuilder.isBuilt = false;
        }
        ((Extent) extentBuilder.message).max = point(points[2], points[3]);

        ProtoBuilder anchorBuilder =
            Anchor2.DEFAULT_INSTANCE.newBuilder();
        // Twelve landmark floats give six points, and each x,y pair is normalized like the
        // rectangle.
        points = this.landmarks;
        face.getLandmarks(points, 0);
        frame.transformCoordinates2d(
             Coordinates2d.VIEW, points, Coordinates2d.VIEW_NORMALIZED, points);

        if (anchorBuilder.isBuilt) {
          anchorBuilder.copyOnWriteInternal();
          anchorBuilder.isBuilt = false;
        }
        (((Anchor2) anchorBuilder.message)).landmark0 = point(points[0], points[1]);
        if (anchorBuilder.isBuilt) {
          anchorBuilder.copyOnWriteInternal();
          anchorBuilder.isBuilt = false;
        }
        ((Anchor2) anchorBuilder.message).landmark1 = point(points[2], points[3]);
        if (anchorBuilder.isBuilt) {
          anchorBuilder.copyOnWriteInternal();
          anchorBuilder.isBuilt = false;
        }
        ((Anchor2) anchorBuilder.message).landmark2 = point(points[4], points[5]);
        if (anchorBuilder.isBuilt) {
          anchorBuilder.copyOnWriteInternal();
          anchorBuilder.isBuilt = false;
        }
        ((Anchor2) anchorBuilder.message).landmark3 = point(points[6], points[7]);
        if (anchorBuilder.isBuilt) {
          anchorBuilder.copyOnWriteInternal();
          anchorBuilder.isBuilt = false;
        }
        ((Anchor2) anchorBuilder.message).landmark4 = point(points[8], points[9]);
        if (anchorBuilder.isBuilt) {
          anchorBuilder.copyOnWriteInternal();
          anchorBuilder.isBuilt = false;
        }
        ((Anchor2) anchorBuilder.message).landmark5 = point(points[10], points[11]);
        ProtoBuilder gridBuilder =
            Viewport.defaultInstance.newBuilder();

        if (gridBuilder.isBuilt) {
          gridBuilder.copyOnWriteInternal();
          gridBuilder.isBuilt = false;
        }
        (((Viewport) gridBuilder.message)).origin = (Point2) pointBuilder.build();
        if (gridBuilder.isBuilt) {
          gridBuilder.copyOnWriteInternal();
          gridBuilder.isBuilt = false;
        }
        ((Viewport) gridBuilder.message).extent = (Extent) extentBuilder.build();
        if (gridBuilder.isBuilt) {
          gridBuilder.copyOnWriteInternal();
          gridBuilder.isBuilt = false;
        }
        ((Viewport) gridBuilder.message).anchor = (Anchor2) anchorBuilder.build();
        ((Viewport) gridBuilder.message).width = 0;
        ((Viewport) gridBuilder.message).height = pair.id;
        // put replaces any earlier holder for this id, so a face matched this frame gets a new
        // holder and counter.
        holders.put(key, new ColorHolder(gridBuilder));
      }
    }

    // Delete faces we haven't seen in a while.
    for (int i = holders.size() - 1; i >= 0; i--) {
      int key = holders.keyAt(i);
      ColorHolder holder = (ColorHolder) holders.get(key);

      // For example, with the outward camera a holder is removed on the increment that brings its
      // counter to 40.
      if (++holder.color >= colorScale * 4) {
        holders.remove(key);
      }
    }

    // Output the face and reference viewport.
    for (int i = 0; i < holders.size(); ++i) {
      ColorHolder holder = (ColorHolder)
           holders.get(holders.keyAt(i));
      // The loop above incremented every surviving holder, so the width set below is never
      // negative.
      Checks.checkState(holder.color > 0);

      ProtoBuilder viewportBuilder = (ProtoBuilder) holder.colors;
      if (viewportBuilder.isBuilt) {
        viewportBuilder.copyOnWriteInternal();
        viewportBuilder.isBuilt = false;
      }
      ((Viewport) viewportBuilder.message).width = (holder.color - 1);

      // Building takes a snapshot; the next write to this builder copies the message first, so the
      // emitted viewport stays unchanged.
      Viewport holderView = (Viewport) ((ProtoBuilder) holder.colors).build();

      if (outFrame.isBuilt) {
        outFrame.copyOnWriteInternal();
        outFrame.isBuilt = false;
      }
      ArFrame outArFrame = (ArFrame) outFrame.message;
      outArFrame.ensureFacesIsMutable();
      outArFrame.faces.add(holderView);
    }
  }
}

package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.libraries.vision.visionkit.pipeline.NativePipelineImpl;
import com.google.ar.core.AugmentedFace;
import com.google.ar.core.Plane;
import com.google.ar.core.Pose;
import com.google.ar.core.Session;
import com.google.ar.core.exceptions.CameraNotAvailableException;
import com.google.ar.core.exceptions.FatalException;
import com.google.vr.apps.ornament.R;
import com.google.vr.apps.ornament.app.MainActivity;
import com.google.vr.apps.ornament.app.ui.AssetView;
import com.google.vr.internal.lullaby.Scene;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Frames from the AR session that MainActivity starts: floor, light, faces, the switch, failures. */
@RunWith(RobolectricTestRunner.class)
public class ArSessionTest {
  private final List<Plane> floors = new ArrayList<>(Session.planes);
  private ActivityController<MainActivity> controller;

  @After
  public void closeAndResetTheDevice() {
    controller.pause().stop().destroy();
    Session.planes.clear();
    Session.planes.addAll(floors);
    Session.faces.clear();
    Scene.personEventLabels.clear();
    NativePipelineImpl.faceScores = Map.of();
    Session.colorCorrection = null;
    Session.points = new float[0];
    Session.resumeFailure = null;
    Session.updateFailure = null;
  }

  /** The user opens the app with the permissions granted; the system creates the camera surface. */
  private MainActivity open() {
    shadowOf(RuntimeEnvironment.getApplication())
        .grantPermissions("android.permission.CAMERA", "android.permission.ACCESS_FINE_LOCATION");
    controller = Robolectric.buildActivity(MainActivity.class).setup();
    SurfaceView view = controller.get().findViewById(2131427459);
    for (SurfaceHolder.Callback callback : shadowOf(view).getFakeSurfaceHolder().getCallbacks()) {
      callback.surfaceCreated(view.getHolder());
    }
    return controller.get();
  }

  /** Runs the main thread while the render thread draws, until the check holds. */
  private static void await(BooleanSupplier check) {
    for (int i = 0; i < 400 && !check.getAsBoolean(); i++) {
      ShadowLooper.idleMainLooper();
      try {
        Thread.sleep(10);
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
    }
    assertTrue("timed out; last frame: " + lastFrame(), check.getAsBoolean());
  }

  private static ArFrame lastFrame() {
    Scene scene = Scene.current();
    synchronized (scene) {
      return scene.frame;
    }
  }

  /** The next frame that the scene draws and that passes the check. */
  private static ArFrame frameWhere(Predicate<ArFrame> check) {
    ArFrame[] found = new ArFrame[1];
    await(() -> (found[0] = lastFrame()) != null && check.test(found[0]));
    return found[0];
  }

  /** A face 0.5 m ahead, dx to the side, whose box starts at x view pixels. */
  private static AugmentedFace face(float dx, float x) {
    return new AugmentedFace(new Pose(new float[] {dx, 0, -0.5f}, new float[] {0, 0, 0, 1}),
        new float[] {x, 400, x + 300, 800},
        new float[] {x, 500, x + 300, 500, x + 100, 600, x + 200, 600, x + 100, 700, x + 200, 700});
  }

  private static String cameraDialogMessage() {
    await(() -> ShadowDialog.getLatestDialog() != null);
    AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
    return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
  }

  @Test
  public void framesFlowFromTheStart_andAPlaneInThemIsTheFloor() {
    MainActivity activity = open();
    ArFrame frame = frameWhere(f -> !f.planes.isEmpty());
    assertTrue(frame.tracking);
    assertEquals(CameraDirection.OUTWARD.getNumber(), frame.cameraDirection);
    PlaneProto floor = (PlaneProto) frame.planes.get(0);
    assertEquals(1, floor.planeId);
    assertEquals(-1.4f, floor.centerPose.position.y, 1e-6);
    // The scene's answer to the frame reaches the session.
    assertEquals(100f, ((ArCoreSessionController) activity.arCamera).farClip, 0);
  }

  @Test
  public void theRendererRunsWhileFramesAreDrawn() {
    open();
    frameWhere(f -> f.tracking);
    long drawn = Scene.current().frames;
    await(() -> Scene.current().frames > drawn + 5);
    assertFalse(Scene.current().paused);
  }

  @Test
  public void withoutPlanes_theFloorIsTheMedianOfTheConfidentLowPoints() {
    Session.planes.clear();
    Session.points = new float[] {0, -1.2f, 0, 0.9f, 0, -1.5f, 0, 0.9f, 0, -1.6f, 0, 0.1f,
        0, -0.1f, 0, 0.9f, 0, -1.3f, 0, 0.5f};
    open();
    ArFrame frame = frameWhere(f -> f.floorPointCount > 0);

    assertTrue(frame.planes.isEmpty());
    assertEquals(-1.3f, frame.floorHeight, 1e-6);
    assertEquals(3, frame.floorPointCount);
  }

  @Test
  public void theLightEstimateReachesTheScene_andAnInvalidOneKeepsTheLast() {
    Session.colorCorrection = new float[] {0.9f, 0.8f, 0.7f, 0.5f};
    open();
    frameWhere(f -> f.lightEstimate != null && f.lightEstimate.colorCorrection.red == 0.9f);
    Session.colorCorrection = null;
    long drawn = Scene.current().frames;
    await(() -> Scene.current().frames > drawn + 5);

    ColorCorrectionProto light = lastFrame().lightEstimate.colorCorrection;
    assertEquals(0.9f, light.red, 0);
    assertEquals(0.7f, light.blue, 0);
    assertEquals(0.5f, light.intensity, 0);
  }

  @Test
  public void theCameraSwitchTurnsToSelfieMode_whereEachFaceIsAnchoredUnderAStableId() {
    Session.faces.add(face(0f, 72));
    Screen.tutorialsSeen();
    MainActivity activity = open();
    frameWhere(f -> !f.planes.isEmpty());
    View facingSwitch = activity.findViewById(R.id.facing_button);
    Screen.tap(activity, facingSwitch);
    ArFrame selfie = frameWhere(f -> f.cameraDirection == CameraDirection.INWARD.getNumber());

    assertTrue(activity.arCamera.isReady());
    assertTrue(selfie.planes.isEmpty());
    Viewport face = (Viewport) frameWhere(f -> !f.faces.isEmpty()).faces.get(0);
    assertEquals(1L, face.height);
    // The view is as wide as the video size of this device's config (1080).
    assertEquals(72f / 1080, face.extent.min.x, 1e-6);
    assertEquals(72f / 1080, face.anchor.landmark0.x, 1e-6);

    // The face moves a little and a second one comes in: the first keeps its id.
    Session.faces.set(0, face(0.01f, 144));
    Session.faces.add(face(0.6f, 360));
    ArFrame two = frameWhere(f -> f.faces.size() == 2 && ((Viewport) f.faces.get(0)).extent.min.x > 0.1f);
    Viewport moved = (Viewport) two.faces.get(0);
    assertEquals(1L, moved.height);
    assertEquals(0.01f, moved.origin.position.x, 1e-6);
    Viewport added = (Viewport) two.faces.get(1);
    assertEquals(2L, added.height);
    assertEquals(0.6f, added.origin.position.x, 1e-6);

    // A second tap turns the camera outward again.
    Screen.tap(activity, facingSwitch);
    frameWhere(f -> f.cameraDirection == CameraDirection.OUTWARD.getNumber() && !f.planes.isEmpty());
  }

  @Test
  public void inSelfieMode_theEmotionThatTheFaceScoresPickShows_whileAStickerReactsToPeople() {
    Session.faces.add(face(0f, 72));
    // The burger's blueprint opts in to person events (the renderer stand-in loads no blueprints).
    Scene.personEventLabels.put("hamburger", "foodmoji-hamburger");
    RuntimeEnvironment.getApplication().getSharedPreferences("com.google.vr.apps.ornament_preferences", 0)
        .edit().putBoolean("funcam_onboarding_placement_shown", true)
        .putBoolean("funcam_onboarding_manipulation_shown", true)
        .putBoolean("funcam_onboarding_elevation_shown", true).commit();
    MainActivity activity = open();
    Screen.tap(activity, activity.findViewById(R.id.facing_button));
    frameWhere(f -> f.cameraDirection == CameraDirection.INWARD.getNumber());
    // The user picks the burger in the sticker sheet.
    activity.findViewById(R.id.asset_gallery).performClick();
    await(() -> StickerSheetTest.stickers(activity).contains("hamburger"));
    ViewGroup grid = activity.findViewById(2131427889);
    for (int i = 0; i < grid.getChildCount(); i++) {
      if (grid.getChildAt(i) instanceof AssetView
          && ((AssetView) grid.getChildAt(i)).asset.shortAssetId.equals("hamburger")) {
        grid.getChildAt(i).performClick();
      }
    }
    ImageView reaction = activity.findViewById(R.id.preview_image);

    // No shown emotion wins: anger has no place on the screen, amusement stays under 0.5.
    NativePipelineImpl.faceScores = Map.of("anger", 0.9f, "amusement", 0.4f);
    frameWhere(f -> !f.faces.isEmpty() && ((Viewport) f.faces.get(0)).zoom == 0.5f);
    long drawn = Scene.current().frames;
    await(() -> Scene.current().frames > drawn + 5);
    assertEquals(null, reaction.getDrawable());

    // Sadness weighs three times, surprise twice: 0.3 of sadness beats 0.4 of surprise.
    NativePipelineImpl.faceScores = Map.of("sadness", 0.3f, "surprise", 0.4f);
    // Each frame shows it for a moment (its reaction animation then hides it).
    await(() -> reaction.getDrawable() != null);
    assertEquals(2131231146, shadowOf(reaction.getDrawable()).getCreatedFromResId());
  }

  @Test
  public void aCameraThatFailsToStart_showsTheCameraDialog() {
    Session.resumeFailure = new CameraNotAvailableException();
    open();
    assertTrue(cameraDialogMessage().contains("can't use the camera right now"));
  }

  @Test
  public void anUpdateFailure_stopsTheFrames_andShowsTheCameraDialog() throws InterruptedException {
    open();
    frameWhere(f -> f.tracking);
    Session.updateFailure = new FatalException();
    assertTrue(cameraDialogMessage().contains("can't use the camera right now"));
    Session.updateFailure = null;
    long drawn = Scene.current().frames;
    Thread.sleep(100);
    ShadowLooper.idleMainLooper();
    assertEquals(drawn, Scene.current().frames);
  }
}

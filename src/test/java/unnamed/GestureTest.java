package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.vr.apps.ornament.R;
import com.google.vr.apps.ornament.app.MainActivity;
import com.google.vr.apps.ornament.app.ui.NudgeView;
import com.google.vr.apps.ornament.app.ui.OrnamentLayout;
import com.google.vr.internal.lullaby.Scene;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowVibrator;

/**
 * Stickers in the scene, handled by touch: the camera screen's layout turns MotionEvents into the
 * gesture states' scene calls, read back from the scene stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class GestureTest {
  private final List<ActivityController<MainActivity>> opened = new ArrayList<>();
  private MainActivity activity;
  private OrnamentLayout layout;
  private Scene scene;
  private Scene.Asset sticker;
  private float x;
  private float y;
  /** Milliseconds added to the time of the events sent. */
  private long later;

  /**
   * Opens the camera screen after the tutorial and the first tips, shows the camera surface, and
   * picks a sticker in the sheet.
   */
  private void placeSticker(boolean vibrate) {
    Application app = RuntimeEnvironment.getApplication();
    shadowOf(app).grantPermissions("android.permission.CAMERA", "android.permission.ACCESS_FINE_LOCATION");
    app.getSharedPreferences(app.getPackageName() + "_preferences", 0).edit()
        .putBoolean("funcam_onboarding_placement_shown", true)
        .putBoolean("funcam_onboarding_manipulation_shown", true)
        .putBoolean("funcam_onboarding_elevation_shown", true)
        .putInt("impression_count_for_funcam_tooltip_more_stickers_onboarding", 1)
        .putInt("impression_count_for_funcam_tooltip_ar_text_onboarding", 1)
        .putInt("impression_count_for_funcam_tooltip_selfie_mode_onboarding", 3)
        .putInt("impression_count_for_funcam_tooltip_suggestions_onboarding", 1)
        .putBoolean("user_app_preference_allow_vibrate_feedback", vibrate).commit();
    ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    opened.add(controller);
    activity = controller.get();
    layout = activity.findViewById(R.id.ornament_layout);
    SurfaceView camera = activity.findViewById(R.id.camera_feed);
    for (SurfaceHolder.Callback callback : shadowOf(camera).getFakeSurfaceHolder().getCallbacks()) {
      callback.surfaceCreated(camera.getHolder());
      callback.surfaceChanged(camera.getHolder(), 1, camera.getWidth(), camera.getHeight());
    }
    settle();
    ViewGroup grid = activity.findViewById(R.id.sticker_grid);
    grid.getChildAt(1).performClick();
    settle();
    scene = Scene.current();
    assertEquals(1, scene.assets.size());
    sticker = scene.assets.values().iterator().next();
    assertTrue(sticker.placed && sticker.ready);
    // The stand-in drops a sticker without a location in the middle of the view.
    x = layout.getWidth() / 2f;
    y = layout.getHeight() / 2f;
  }

  /** Closes the screens, so that their render threads stop before the next test. */
  @After
  public void close() {
    for (ActivityController<MainActivity> controller : opened) {
      controller.pause().stop().destroy();
    }
    idle();
  }

  /** Runs what the touches queued: the render thread's tasks, the scene's events. */
  private static void idle() {
    for (int i = 0; i < 5; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      try {
        Thread.sleep(20);
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
    }
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** Between gestures: lets time pass for layout and animations. */
  private static void settle() {
    idle();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    idle();
  }

  /** A touch to the window, which hands it to whatever is drawn at its place. */
  private void send(int action, float... points) {
    Screen.touchAt(activity, SystemClock.uptimeMillis() + later, action, points);
    idle();
  }

  private void tap(float atX, float atY) {
    send(MotionEvent.ACTION_DOWN, atX, atY);
    send(MotionEvent.ACTION_UP, atX, atY);
    settle();
  }

  /** One finger from (x, y) by (dx, dy), in four moves. */
  private void drag(float dx, float dy) {
    send(MotionEvent.ACTION_DOWN, x, y);
    for (int i = 1; i <= 4; i++) {
      send(MotionEvent.ACTION_MOVE, x + dx * i / 4, y + dy * i / 4);
    }
    send(MotionEvent.ACTION_UP, x + dx, y + dy);
    settle();
  }

  /** Two fingers from the given points to the given points, in four moves. */
  private void twoFingers(float[] from, float[] to) {
    send(MotionEvent.ACTION_DOWN, from[0], from[1]);
    send(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), from);
    float[] at = new float[4];
    for (int i = 1; i <= 4; i++) {
      for (int k = 0; k < 4; k++) {
        at[k] = from[k] + (to[k] - from[k]) * i / 4;
      }
      send(MotionEvent.ACTION_MOVE, at);
    }
    send(MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), to);
    send(MotionEvent.ACTION_UP, to[0], to[1]);
    settle();
  }

  @Test
  public void tapSelects_doubleTapAnimates_dragMoves_pinchScales_twistRotates_twoFingersUpElevate_tapAwayDeselects() {
    placeSticker(true);
    tap(x, y);
    assertEquals(sticker.entity, scene.selected);

    // A second tap within the double-tap time plays the sticker's double-tap animation.
    send(MotionEvent.ACTION_DOWN, x, y);
    send(MotionEvent.ACTION_UP, x, y);
    later = 100;
    tap(x, y);
    later = 0;
    assertEquals(1, sticker.doubleTaps);
    assertEquals(sticker.entity, scene.selected);

    // The first 20 px of a drag only lift the sticker; the rest moves it right and down.
    float u = sticker.u;
    float v = sticker.v;
    drag(60, 40);
    assertTrue(sticker.u > u && sticker.v > v);

    twoFingers(new float[] {x - 40, y, x + 40, y}, new float[] {x - 80, y, x + 80, y});
    assertEquals(2f, sticker.scale, 1e-4f);
    assertEquals(0f, sticker.rotation, 0f);

    twoFingers(new float[] {x - 60, y, x + 60, y}, new float[] {x - 60, y - 40, x + 60, y + 40});
    assertTrue(sticker.rotation < 0);
    assertEquals(2f, sticker.scale, 1e-4f);

    twoFingers(new float[] {x - 40, y, x + 40, y}, new float[] {x - 40, y - 80, x + 40, y - 80});
    assertTrue(sticker.elevation > 0);
    assertEquals(sticker.entity, scene.selected);

    tap(20, y);
    assertEquals(0, scene.selected);
    assertTrue(scene.assets.containsKey(sticker.entity));
  }

  @Test
  public void selectedStickerShowsItsNudges_tappingOnePlaysIt() {
    placeSticker(true);
    ViewGroup palette = activity.findViewById(R.id.funcam_nudge_palette);
    // The sticker is selected once placed; a tap selects it again.
    tap(x, y);
    assertTrue(palette.isShown());
    TextView hint = activity.findViewById(R.id.nudge_hint);
    assertTrue(hint.isShown());
    assertEquals(activity.getString(R.string.nudge_hint), hint.getText().toString());
    NudgeView nudge = (NudgeView) palette.getChildAt(0);
    int[] at = new int[2];
    nudge.getLocationInWindow(at);
    tap(at[0] + nudge.getWidth() / 2f, at[1] + nudge.getHeight() / 2f);
    assertEquals(1, sticker.nudges);
    assertEquals(nudge.timestamp, sticker.nudge);
  }

  @Test
  public void dragOntoTrashCanDeletes_vibratingOnlyWhenAllowed() {
    for (boolean allowed : new boolean[] {true, false}) {
      ShadowVibrator.reset();
      placeSticker(allowed);
      tap(x, y);
      View trash = activity.findViewById(R.id.ornament_trashcan_icon);
      int[] at = new int[2];
      trash.getLocationInWindow(at);
      drag(at[0] + trash.getWidth() / 2f - x, at[1] + trash.getHeight() / 2f - y);
      assertNull(scene.asset(sticker.entity));
      assertEquals(0, scene.selected);
      assertEquals(allowed ? 100 : 0, shadowOf(activity.getSystemService(Vibrator.class)).getMilliseconds());
    }
  }
}

package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.google.vr.apps.ornament.app.MainActivity;

import org.robolectric.RuntimeEnvironment;

/** What a user does to the screen: opening the app from the launcher, touches to the window. */
final class Screen {
  private Screen() {}

  /** The intent with which the launcher opens the app. */
  static Intent launcher() {
    return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        .setClass(RuntimeEnvironment.getApplication(), MainActivity.class);
  }

  /** Stores that the user has seen the three tutorials on an earlier visit. */
  static void tutorialsSeen() {
    RuntimeEnvironment.getApplication().getSharedPreferences(
        "com.google.vr.apps.ornament_preferences", 0).edit()
        .putBoolean("funcam_onboarding_placement_shown", true)
        .putBoolean("funcam_onboarding_manipulation_shown", true)
        .putBoolean("funcam_onboarding_elevation_shown", true).commit();
  }

  /** One touch event with a finger at each (x, y) of points, in window coordinates. */
  static void touch(Activity activity, int action, float... points) {
    touchAt(activity, SystemClock.uptimeMillis(), action, points);
  }

  /** One touch event at the given uptime. */
  static void touchAt(Activity activity, long now, int action, float... points) {
    int count = points.length / 2;
    MotionEvent.PointerProperties[] ids = new MotionEvent.PointerProperties[count];
    MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
    for (int i = 0; i < count; i++) {
      ids[i] = new MotionEvent.PointerProperties();
      ids[i].id = i;
      coords[i] = new MotionEvent.PointerCoords();
      coords[i].x = points[2 * i];
      coords[i].y = points[2 * i + 1];
    }
    MotionEvent event = MotionEvent.obtain(now, now, action, count, ids, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    activity.getWindow().getDecorView().dispatchTouchEvent(event);
    event.recycle();
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** A tap in the middle of the place where the view is drawn, whatever is drawn there. */
  static void tap(Activity activity, View view) {
    int[] at = new int[2];
    view.getLocationInWindow(at);
    tap(activity, at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f);
  }

  /** A tap at (x, y) in window coordinates. */
  static void tap(Activity activity, float x, float y) {
    touch(activity, MotionEvent.ACTION_DOWN, x, y);
    touch(activity, MotionEvent.ACTION_UP, x, y);
  }

  /** Two fingers from the points from to the points to, in eight moves. */
  static void twoFingers(Activity activity, float[] from, float[] to) {
    touch(activity, MotionEvent.ACTION_DOWN, from[0], from[1]);
    touch(activity, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), from);
    float[] at = new float[4];
    for (int i = 1; i <= 8; i++) {
      for (int k = 0; k < 4; k++) {
        at[k] = from[k] + (to[k] - from[k]) * i / 8;
      }
      touch(activity, MotionEvent.ACTION_MOVE, at);
    }
    touch(activity, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), to);
    touch(activity, MotionEvent.ACTION_UP, to[0], to[1]);
  }
}

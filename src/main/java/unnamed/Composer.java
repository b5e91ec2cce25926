package unnamed;

import android.view.MotionEvent;
import android.view.View;

/**
 * Two small helpers folded into one. {@code Composer(ComposerSource)} tracks the layout's touch:
 * the ids of the primary and secondary pointers (-1 when none) and the gesture state machine that
 * the touches go to. {@code Composer(View)} keeps a view's laid-out top and left for the offset
 * behavior.
 */
public final class Composer {
  public int primaryPointerId = -1;
  public int secondaryPointerId = -1;
  /** The gesture state machine (both names are read). */
  public final Object controller;
  public final Object delegate;

  public final Object view;
  public int top;
  public int left;

  public Composer(ComposerSource source) {
    this.controller = source.gestureController.get();
    this.delegate = this.controller;
    this.view = null;
  }

  public Composer(View view) {
    this.controller = null;
    this.delegate = null;
    this.view = view;
  }

  /** Whether the event still carries the primary pointer that this tracker follows. */
  public boolean acceptsEvent(MotionEvent event) {
    return primaryPointerId != -1 && event.findPointerIndex(primaryPointerId) != -1;
  }

  /** The pointer's position on the screen. */
  public static Vector2 toScreenCoords(View view, MotionEvent event, int pointerId) {
    int index = event.findPointerIndex(pointerId);
    int[] location = new int[2];
    view.getLocationOnScreen(location);
    return new Vector2(event.getX(index) + location[0], event.getY(index) + location[1]);
  }
}

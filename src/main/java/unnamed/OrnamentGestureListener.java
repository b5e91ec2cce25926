/*
 * Turns double taps and confirmed single taps on an OrnamentLayout into actions on the
 * GestureStateMachine2 held as the layout's touch-state delegate. Both handlers convert the first
 * pointer to screen coordinates, require the main thread, and return true, consuming the tap
 * whether or not it acted.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.google.vr.apps.ornament.app.ui.OrnamentLayout;

public final class OrnamentGestureListener extends GestureDetector.SimpleOnGestureListener {
  final OrnamentLayout layout;

  @Override
  public final boolean onDoubleTap(MotionEvent event) {
    OrnamentLayout layout = this.layout;
    // The delegate is cast to GestureStateMachine2 below, so any other delegate type throws
    // ClassCastException.
    Object state = layout.touchState.delegate;
    Vector2 screenCoords = Composer.toScreenCoords(layout, event, event.getPointerId(0));
    Preconditions.checkState(ThreadChecks.isMainThread());
    GestureStateMachine2 stateMachine = (GestureStateMachine2) state;
    Object[] message = new Object[3];
    message[0] = stateMachine.currentState.getClass().toString();
    message[1] = screenCoords.x;
    message[2] = screenCoords.y;
    String.format("onDoubleTap state = %s, screenCoords = %e, %e", message);
    // Moves the asset holder's origin to the tap point only when the machine is enabled, has a
    // layout view, and flag 1 is allowed.
    if (stateMachine.enabled && stateMachine.layoutView != null && GestureFlags.isAllowed(1)) {
      stateMachine.assetHolder.setOrigin(screenCoords.x, screenCoords.y);
    }
    return true;
  }

  @Override
  public final boolean onSingleTapConfirmed(MotionEvent event) {
    OrnamentLayout layout = this.layout;
    Object state = layout.touchState.delegate;
    Vector2 screenCoords = Composer.toScreenCoords(layout, event, event.getPointerId(0));
    Preconditions.checkState(ThreadChecks.isMainThread());
    GestureStateMachine2 stateMachine = (GestureStateMachine2) state;
    Object[] message = new Object[3];
    message[0] = stateMachine.currentState.getClass().toString();
    message[1] = screenCoords.x;
    message[2] = screenCoords.y;
    String.format("onSingleTap state = %s, screenCoords = %e, %e", message);
    // Calls select on the asset that is already selected, only when one is present and flag 1 is
    // allowed.
    if (stateMachine.assetHolder.getSelectedAsset().isPresent() && GestureFlags.isAllowed(1)) {
      ((SceneAsset) stateMachine.assetHolder.getSelectedAsset().get()).select();
    }
    return true;
  }

  public OrnamentGestureListener(OrnamentLayout layout) {
    super();
    this.layout = layout;
  }
}

/*
 * Routes touch input through the current GestureState: the state handles the pointer event and
 * returns a GestureEvent, StateTransitioner finds the provider for the next state, and setState
 * swaps states. All three entry points require the main thread. The touch methods also need
 * transitioner and currentState to be set first, so setState must run once before any touch
 * arrives.
 */
package unnamed;

import static unnamed.Preconditions.checkArgument;
import static unnamed.Preconditions.checkNotNull;
import static unnamed.Preconditions.checkState;

import java.util.ArrayList;
import java.util.List;

public final class GestureStateMachine2 {

  public static final String TAG =
      "Ornament.".concat(String.valueOf(GestureStateMachine2.class.getSimpleName()));
  public Provider2 stateProvider;
  public GestureState currentState;
  /**
   * Shared by every state through GestureState.getGestureData, so values one state stores, such as
   * the first and second points, are still there for the next state.
   */
  public GestureData gestureData = new GestureData();
  public Delegate layoutView;
  public final List layoutViews = new ArrayList<>();
  public SceneInterface assetHolder;
  public StateTransitioner transitioner;
  public boolean enabled;

  public final void onTouchUp(Vector2 screenCoords, int inbound) {
    checkState(ThreadChecks.isMainThread());
    checkNotNull(transitioner);
    String.format("onTouchUp state = %s", currentState.getClass().toString());
    String.format("screenCoords %e, %e", screenCoords.x, screenCoords.y);

    // The current state's handler runs first, so its own field updates happen even when no
    // transition follows.
    Optional newState = transitioner.getNewStateProvider(currentState.getClass(),
        currentState.onPointerUp(screenCoords, inbound));
    boolean absent = !newState.isPresent();
    String.format("onTouchUp new state = %s", absent?"not found":"present");
    // An absent result leaves currentState unchanged, and neither onExit nor onEnter runs.
    if (newState.isPresent()) {
      GestureState state = (GestureState) ((Provider2) newState.get()).get();
      setState(state);
    }
  }

  public final void onTouchDown(
      Vector2 screenCoords,
      int id) {
    checkState(ThreadChecks.isMainThread());
    checkNotNull(transitioner);
    String.format("onTouchDown state = %s", currentState.getClass().toString());
    String.format("screenCoords %e, %e", screenCoords.x, screenCoords.y);

    Optional newState = transitioner.getNewStateProvider(currentState.getClass(),
        currentState.onPointerDown(screenCoords, id));
    boolean absent = !newState.isPresent();
    String.format("onTouchDown new state = %s", absent?"not found":"present");
    if (newState.isPresent()) {
      GestureState state = (GestureState) ((Provider2) newState.get()).get();
      setState(state);
    }
  }

  public final void setState(GestureState newState) {
    checkState(ThreadChecks.isMainThread());
    checkArgument(newState != null);
    String.format(
        "setState current state = %s, new state = %s",
        currentState == null ? "" : currentState.getClass().toString(),
        newState.getClass().toString());
    // onExit runs on the old state before currentState is replaced, and onEnter runs only
    // afterwards, so the entering state is already current; on the very first call there is
    // nothing to exit.
    if (currentState != null) {
      currentState.onExit();
    }
    currentState = newState;
    currentState.onEnter();
  }
}

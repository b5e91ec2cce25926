/*
 * Base for gesture states: each callback returns a GestureEvent that the machine looks up in the
 * transition graph, and the protected accessors share the machine's gesture data, layout view and
 * layout list across all states.
 */
package unnamed;

import java.util.List;

public class GestureState {

  private final GestureStateMachine2 controller;
  public final SceneInterface assetHolder;

  public void onEnter() {
  }

  public void onExit() {
  }

  protected final List getLayouts() {
    return controller.layoutViews;
  }

  protected final GestureData getGestureData() {
    return controller.gestureData;
  }

  protected final Delegate getLayoutView() {
    return controller.layoutView;
  }

  public GestureState(GestureStateMachine2 stateMachineController, SceneInterface assetHolder) {
    this.controller = stateMachineController;
    this.assetHolder = assetHolder;
  }

  /**
   * CONTINUE is the default result, and it changes state only if the graph maps it for this class.
   */
  public GestureEvent onMove(Vector2 pos, Optional<Vector2> otherPos) {
    return GestureEvent.CONTINUE;
  }

  public GestureEvent onPointerDown(
      Vector2 pos, int id) {
    return GestureEvent.CONTINUE;
  }

  public GestureEvent onPointerUp(
      Vector2 pos, int id) {
    return GestureEvent.CONTINUE;
  }
}

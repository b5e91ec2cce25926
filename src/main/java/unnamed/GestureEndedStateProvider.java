/*
 * Factory that builds a new GestureEndedState on each get() from the state machine and scene
 * interface providers.
 */
package unnamed;

/** Provides a {@link GestureEndedState}. */
public final class GestureEndedStateProvider implements InstanceFactory<GestureEndedState> {
  private final Provider<GestureStateMachine2> stateMachineProvider;
  private final Provider<SceneInterface> sceneInterfaceProvider;

  @Override
  public final GestureEndedState get() {
    // Both providers are queried on every call, so each state gets whatever instances they return
    // at that time.
    return new GestureEndedState(this.stateMachineProvider.get(),
        this.sceneInterfaceProvider.get());
  }

  public GestureEndedStateProvider(
      Provider<GestureStateMachine2> stateMachineProvider,
      Provider<SceneInterface> sceneInterfaceProvider) {
    this.stateMachineProvider = stateMachineProvider;
    this.sceneInterfaceProvider = sceneInterfaceProvider;
  }
}

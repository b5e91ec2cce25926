/*
 * Factory holding one provider per state class of GestureStateMachine's second table. On each
 * get() it passes all ten to the ten-argument constructor, so every call yields a new machine. It
 * hands over the providers themselves and calls get() on none of them.
 */
package unnamed;

/** Provides a {@link GestureStateMachine}. */
public final class GestureStateMachineProvider implements InstanceFactory<GestureStateMachine> {

  /**
   * Field names differ from the classes: doubleTouchClassifierProvider supplies
   * ClassifyDoubleTouchState, singleTouchStateProvider TranslateState,
   * singleTouchStartStateProvider DefaultTransitionState, and twoFingerStateProvider
   * RotateScaleState.
   */
  private final Provider<ClassifyDoubleTouchState> doubleTouchClassifierProvider;
  private final Provider<DragDeleteState> dragDeleteStateProvider;
  private final Provider<ElevateState> elevateStateProvider;
  private final Provider<SingleTouchEndState> singleTouchEndStateProvider;
  private final Provider<DoubleTouchEndState> doubleTouchEndStateProvider;
  private final Provider<TranslateState> singleTouchStateProvider;
  private final Provider<DragAssetState> dragAssetStateProvider;
  private final Provider<DefaultTransitionState> singleTouchStartStateProvider;
  private final Provider<GestureEndedState> gestureEndedStateProvider;
  private final Provider<RotateScaleState> twoFingerStateProvider;

  @Override
  public final GestureStateMachine get() {
    // Arguments follow the constructor's parameter order. Each Provider's type argument must match
    // its slot, so swapping two of them fails to compile.
    return new GestureStateMachine(
        this.doubleTouchClassifierProvider,
        this.dragDeleteStateProvider,
        this.elevateStateProvider,
        this.singleTouchEndStateProvider,
        this.doubleTouchEndStateProvider,
        this.singleTouchStateProvider,
        this.dragAssetStateProvider,
        this.singleTouchStartStateProvider,
        this.gestureEndedStateProvider,
        this.twoFingerStateProvider);
  }

  public GestureStateMachineProvider(
      Provider<ClassifyDoubleTouchState> doubleTouchClassifierProvider,
      Provider<DragDeleteState> dragDeleteStateProvider,
      Provider<ElevateState> elevateStateProvider,
      Provider<SingleTouchEndState> singleTouchEndStateProvider,
      Provider<DoubleTouchEndState> doubleTouchEndStateProvider,
      Provider<TranslateState> singleTouchStateProvider,
      Provider<DragAssetState> dragAssetStateProvider,
      Provider<DefaultTransitionState> singleTouchStartStateProvider,
      Provider<GestureEndedState> gestureEndedStateProvider,
      Provider<RotateScaleState> twoFingerStateProvider) {
    // Each provider is stored unchanged, with no null check here.
    this.doubleTouchClassifierProvider = doubleTouchClassifierProvider;
    this.dragDeleteStateProvider = dragDeleteStateProvider;
    this.elevateStateProvider = elevateStateProvider;
    this.singleTouchEndStateProvider = singleTouchEndStateProvider;
    this.doubleTouchEndStateProvider = doubleTouchEndStateProvider;
    this.singleTouchStateProvider = singleTouchStateProvider;
    this.dragAssetStateProvider = dragAssetStateProvider;
    this.singleTouchStartStateProvider = singleTouchStartStateProvider;
    this.gestureEndedStateProvider = gestureEndedStateProvider;
    this.twoFingerStateProvider = twoFingerStateProvider;
  }
}

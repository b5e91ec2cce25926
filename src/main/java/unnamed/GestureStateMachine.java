/*
 * Configures a StateTransitioner with a transition table and one provider per state class; two
 * constructors select different tables. Each table entry names a state class and maps the
 * GestureEvent values returned by that state's handlers to the next state class, and the provider
 * map supplies instances of those classes. The five-provider constructor wires VerticalDragState
 * and PlaceAssetState. The ten-provider constructor wires the asset drag, classify, elevate,
 * rotate-scale and drag-delete flow. Both share the SingleTouchEndState and DoubleTouchEndState
 * pair and GestureEndedState.
 */
package unnamed;

/** A state machine to map {@link GestureEvent}s to their respective {@link GestureState}s. */
public final class GestureStateMachine extends StateTransitioner {

  /**
   * Builds the first table and its provider map; the two must name the same five classes.
   */
  public GestureStateMachine(Provider<SingleTouchEndState> singleTouchEndStateProvider,
      Provider<DoubleTouchEndState> doubleTouchEndStateProvider,
      Provider<VerticalDragState> verticalDragStateProvider,
      Provider<PlaceAssetState> placeAssetStateProvider,
      Provider<GestureEndedState> gestureEndedStateProvider) {
    // The table and providers come from static helpers because nothing may use this instance
    // before the super call.
    super(buildFirstGraph(), buildFirstProviders(singleTouchEndStateProvider,
        doubleTouchEndStateProvider, verticalDragStateProvider, placeAssetStateProvider,
        gestureEndedStateProvider));
  }

  private static StateGraph buildFirstGraph() {
    // graphBuilder collects one entry per state, and each entry's transitions are added through a
    // fresh transitionBuilder.
    ChipAnimatorSets graphBuilder = StateGraph.newTableBuilder();
    ValueBuilder stateBuilder;
    ChipAnimatorSets transitionBuilder;
    
    // VerticalDragState: HANDLE_DRAG_EVENT_1 leads to PlaceAssetState, END_GESTURE_DOUBLE_TOUCH to
    // SingleTouchEndState, and END_GESTURE to GestureEndedState. No transition in this table leads
    // into VerticalDragState.
    stateBuilder = StateGraph.newMapBuilder();
    stateBuilder.type = VerticalDragState.class;
    transitionBuilder = StateGraph.newSetBuilder();
    transitionBuilder.setEventType(GestureEvent.HANDLE_DRAG_EVENT_1);
    transitionBuilder.stateClass = PlaceAssetState.class;
    stateBuilder.setEvent(transitionBuilder);
    transitionBuilder = StateGraph.newSetBuilder();
    transitionBuilder.setEventType(GestureEvent.END_GESTURE_DOUBLE_TOUCH);
    transitionBuilder.stateClass = SingleTouchEndState.class;
    stateBuilder.setEvent(transitionBuilder);
    transitionBuilder = StateGraph.newSetBuilder();
    transitionBuilder.setEventType(GestureEvent.END_GESTURE);
    transitionBuilder.stateClass = GestureEndedState.class;
    stateBuilder.setEvent(transitionBuilder);
    // An entry is added only after all its transitions are set; every entry below follows the same
    // pattern.
    graphBuilder.addState(stateBuilder.build());
    
    // PlaceAssetState leaves only through the two end events.
    stateBuilder = StateGraph.newMapBuilder();
    stateBuilder.type = PlaceAssetState.class;
    transitionBuilder = StateGraph.newSetBuilder();
    transitionBuilder.setEventType(GestureEvent.END_GESTURE_DOUBLE_TOUCH);
    transitionBuilder.stateClass = SingleTouchEndState.class;
    stateBuilder.setEvent(transitionBuilder);
    transitionBuilder = StateGraph.newSetBuilder();
    transitionBuilder.setEventType(GestureEvent.END_GESTURE);
    transitionBuilder.stateClass = GestureEndedState.class;
    stateBuilder.setEvent(transitionBuilder);
    graphBuilder.addState(stateBuilder.build());
    
    // DoubleTouchEndState: END_GESTURE_DOUBLE_TOUCH (a new pointer) goes to SingleTouchEndState,
    // and END_GESTURE (its pointer lifted) goes to GestureEndedState.
    stateBuilder = StateGraph.newMapBuilder();
    stateBuilder.type = DoubleTouchEndState.class;
    transitionBuilder = StateGraph.newSetBuilder();
    transitionBuilder.setEventType(GestureEvent.END_GESTURE_DOUBLE_TOUCH);
    transitionBuilder.stateClass = SingleTouchEndState.class;
    stateBuilder.setEvent(transitionBuilder);
    transitionBuilder = StateGraph.newSetBuilder();
    transitionBuilder.setEventType(GestureEvent.END_GESTURE);
    transitionBuilder.stateClass = GestureEndedState.class;
    stateBuilder.setEvent(transitionBuilder);
    graphBuilder.addState(stateBuilder.build());
    
    // SingleTouchEndState returns END_GESTURE_SINGLE_TOUCH on any pointer up, which leads to
    // DoubleTouchEndState. The two states can alternate as pointers go down and up.
    stateBuilder = StateGraph.newMapBuilder();
    stateBuilder.type = SingleTouchEndState.class;
    transitionBuilder = StateGraph.newSetBuilder();
    transitionBuilder.setEventType(GestureEvent.END_GESTURE_SINGLE_TOUCH);
    transitionBuilder.stateClass = DoubleTouchEndState.class;
    stateBuilder.setEvent(transitionBuilder);
    graphBuilder.addState(stateBuilder.build());
    
    // GestureEndedState appears only as a target here, never as an entry, and CONTINUE appears in
    // no transition.
    return graphBuilder.build();
  }
  
  private static ImmutableMap<Class<?>, Provider<?>> 
      buildFirstProviders(Provider<SingleTouchEndState> singleTouchEndStateProvider,
      Provider<DoubleTouchEndState> doubleTouchEndStateProvider,
      Provider<VerticalDragState> verticalDragStateProvider,
      Provider<PlaceAssetState> placeAssetStateProvider,
      Provider<GestureEndedState> gestureEndedStateProvider) {
    // Keys must cover every class that appears as an entry or a target above: VerticalDragState,
    // PlaceAssetState, DoubleTouchEndState, SingleTouchEndState and GestureEndedState.
    ImmutableMapBuilder<Class<?>, Provider<?>> providers = 
        ImmutableMap.builder();
    
    providers.put(SingleTouchEndState.class, singleTouchEndStateProvider);
    providers.put(DoubleTouchEndState.class, doubleTouchEndStateProvider);
    providers.put(GestureEndedState.class, gestureEndedStateProvider);
    providers.put(PlaceAssetState.class, placeAssetStateProvider);
    providers.put(VerticalDragState.class, verticalDragStateProvider);
    
    return providers.build();
  }
  
  /**
   * Parameter names differ from the classes they supply: singleTouchStateProvider gives
   * TranslateState, singleTouchStartStateProvider gives DefaultTransitionState, and
   * twoFingerStateProvider gives RotateScaleState.
   */
  public GestureStateMachine(
      Provider<ClassifyDoubleTouchState> classifyDoubleTouchStateProvider,
      Provider<DragDeleteState> dragDeleteStateProvider,
      Provider<ElevateState> elevateStateProvider,
      Provider<SingleTouchEndState> singleTouchEndStateProvider,
      Provider<DoubleTouchEndState> doubleTouchEndStateProvider,
      Provider<TranslateState> singleTouchStateProvider,
      Provider<DragAssetState> dragAssetStateProvider,
      Provider<DefaultTransitionState> singleTouchStartStateProvider,
      Provider<GestureEndedState> gestureEndedStateProvider,
      Provider<RotateScaleState> twoFingerStateProvider) {
    super(buildSecondGraph(), buildSecondProviders(classifyDoubleTouchStateProvider,
        dragDeleteStateProvider, elevateStateProvider, singleTouchEndStateProvider,
        doubleTouchEndStateProvider, singleTouchStateProvider, dragAssetStateProvider,
        singleTouchStartStateProvider, gestureEndedStateProvider, twoFingerStateProvider));
  }

  private static StateGraph buildSecondGraph() {
    // Second table: ten state classes, nine of them entries; GestureEndedState again appears only
    // as a target.
    ChipAnimatorSets graphBuilder = StateGraph.newTableBuilder();
    ValueBuilder stateBuilder;
    ChipAnimatorSets transitionBuilder;

    // DragAssetState: a second pointer goes to ClassifyDoubleTouchState with a selection and to
    // SingleTouchEndState without one; a drag goes to TranslateState; a lift goes to
    // GestureEndedState. No transition in this table leads into DragAssetState.
    stateBuilder = StateGraph.newMapBuilder();
    stateBuilder.type = DragAssetState.class;
    transitionBuilder = StateGraph.newSetBuilder();
    transitionBuilder.setEventType(GestureEvent.START_DOUBLE_TOUCH);
    transitionBuilder.stateClass = ClassifyDoubleTouchState.class;
    stateBuilder.setEvent(transitionBuilder);
    transitionBuilder = StateGraph.newSetBuilder();
    transitionBuilder.setEventType(GestureEvent.END_GESTURE_DOUBLE_TOUCH);
    transitionBuilder.stateClass = SingleTouchEndState.class;
    stateBuilder.setEvent(transitionBuilder);
    transitionBuilder = StateGraph.newSetBuilder();
    transitionBuilder.setEventType(GestureEvent.HANDLE_DRAG_EVENT_1);
    transitionBuilder.stateClass = TranslateState.class;
    stateBuilder.setEvent(transitionBuilder);
    transitionBuilder = StateGraph.newSetBuilder();
    transitionBuilder.setEventType(GestureEvent.END_GESTURE);
    transitionBuilder.stateClass = GestureEndedState.class;
    stateBuilder.setEvent(transitionBuilder);
    graphBuilder.addState(stateBuilder.build());

    // DefaultTransitionState has the same four transitions as DragAssetState;
    // ClassifyDoubleTouchState, ElevateState and RotateScaleState return here on
    // START_SINGLE_TOUCH.
    stateBuilder = StateGraph.newMapBuilder();
    stateBuilder.type = DefaultTransitionState.class;
    transitionBuilder = StateGraph.newSetBuilder();
    transitionBuilder.setEventType(GestureEvent.START_DOUBLE_TOUCH);
    transitionBuilder.stateClass = ClassifyDoubleTouchState.class;
    stateBuilder.setEvent(transitionBuilder);
    transitionBuilder = StateGraph.newSetBuilder();
    transitionBuilder.setEventType(GestureEvent.END_GESTURE_DOUBLE_TOUCH);
    transitionBuilder.stateClass = SingleTouchEndState.class;
    stateBuilder.setEvent(transitionBuilder);
    transitionBuilder = StateGraph.newSetBuilder();
    transitionBuilder.setEventType(GestureEvent.HANDLE_DRAG_EVENT_1);
    transitionBuilder.stateClass = TranslateState.class;
    stateBuilder.setEvent(transitionBuilder);
    transitionBuilder = StateGraph.newSetBuilder();
    transitionBuilder.setEventType(GestureEvent.END_GESTURE);
    transitionBuilder.stateClass = GestureEndedState.class;
    stateBuilder.setEvent(transitionBuilder);
    graphBuilder.addState(stateBuilder.build());

    // TranslateState: HANDLE_DRAG_EVENT_1 goes to DragDeleteState. DragDeleteState emits the same
    // event when the pointer leaves the layout view, which brings the machine back here.
    stateBuilder = StateGraph.newMapBuilder();
    stateBuilder.type = TranslateState.class;
    transitionBuilder = StateGraph.newSetBuilder();
    transitionBuilder.setEventType(GestureEvent.END_GESTURE_SINGLE_TOUCH);
    transitionBuilder.stateClass = DoubleTouchEndState.class;
    stateBuilder.setEvent(transitionBuilder);
    transitionBuilder = StateGraph.newSetBuilder();
    transitionBuilder.setEventType(GestureEvent.HANDLE_DRAG_EVENT_1);
    transitionBuilder.stateClass = DragDeleteState.class;
    stateBuilder.setEvent(transitionBuilder);
    transitionBuilder = StateGraph.newSetBuilder();
    transitionBuilder.setEventType(GestureEvent.START_DOUBLE_TOUCH);
    transitionBuilder.stateClass = ClassifyDoubleTouchState.class;
    stateBuilder.setEvent(transitionBuilder);
    transitionBuilder = StateGraph.newSetBuilder();
    transitionBuilder.setEventType(GestureEvent.END_GESTURE);
    transitionBuilder.stateClass = GestureEndedState.class;
    stateBuilder.setEvent(transitionBuilder);
    graphBuilder.addState(stateBuilder.build());

    // ClassifyDoubleTouchState: HANDLE_DRAG_EVENT_1 selects ElevateState and HANDLE_DRAG_EVENT_2
    // selects RotateScaleState. START_SINGLE_TOUCH, returned on any pointer up, goes to
    // DefaultTransitionState. This entry has no END_GESTURE transition.
    stateBuilder = StateGraph.newMapBuilder();
    stateBuilder.type = ClassifyDoubleTouchState.class;
    transitionBuilder = StateGraph.newSetBuilder();
    transitionBuilder.setEventType(GestureEvent.HANDLE_DRAG_EVENT_1);
    transitionBuilder.stateClass = ElevateState.class;
    stateBuilder.setEvent(transitionBuilder);
    transitionBuilder = StateGraph.newSetBuilder();
    transitionBuilder.setEventType(GestureEvent.HANDLE_DRAG_EVENT_2);
    transitionBuilder.stateClass = RotateScaleState.class;
    stateBuilder.setEvent(transitionBuilder);
    transitionBuilder = StateGraph.newSetBuilder();
    transitionBuilder.setEventType(GestureEvent.END_GESTURE_SINGLE_TOUCH);
    transitionBuilder.stateClass = DoubleTouchEndState.class;
    stateBuilder.setEvent(transitionBuilder);
    transitionBuilder = StateGraph.newSetBuilder();
    transitionBuilder.setEventType(GestureEvent.START_SINGLE_TOUCH);
    transitionBuilder.stateClass = DefaultTransitionState.class;
    stateBuilder.setEvent(transitionBuilder);
    graphBuilder.addState(stateBuilder.build());

    // ElevateState emits END_GESTURE_DOUBLE_TOUCH when the selection is lost and
    // START_SINGLE_TOUCH when a pointer lifts.
    stateBuilder = StateGraph.newMapBuilder();
    stateBuilder.type = ElevateState.class;
    transitionBuilder = StateGraph.newSetBuilder();
    transitionBuilder.setEventType(GestureEvent.END_GESTURE_DOUBLE_TOUCH);
    transitionBuilder.stateClass = SingleTouchEndState.class;
    stateBuilder.setEvent(transitionBuilder);
    transitionBuilder = StateGraph.newSetBuilder();
    transitionBuilder.setEventType(GestureEvent.END_GESTURE_SINGLE_TOUCH);
    transitionBuilder.stateClass = DoubleTouchEndState.class;
    stateBuilder.setEvent(transitionBuilder);
    transitionBuilder = StateGraph.newSetBuilder();
    transitionBuilder.setEventType(GestureEvent.START_SINGLE_TOUCH);
    transitionBuilder.stateClass = DefaultTransitionState.class;
    stateBuilder.setEvent(transitionBuilder);
    graphBuilder.addState(stateBuilder.build());

    // RotateScaleState has only two exits, both shared with ElevateState.
    stateBuilder = StateGraph.newMapBuilder();
    stateBuilder.type = RotateScaleState.class;
    transitionBuilder = StateGraph.newSetBuilder();
    transitionBuilder.setEventType(GestureEvent.END_GESTURE_DOUBLE_TOUCH);
    transitionBuilder.stateClass = SingleTouchEndState.class;
    stateBuilder.setEvent(transitionBuilder);
    transitionBuilder = StateGraph.newSetBuilder();
    transitionBuilder.setEventType(GestureEvent.START_SINGLE_TOUCH);
    transitionBuilder.stateClass = DefaultTransitionState.class;
    stateBuilder.setEvent(transitionBuilder);
    graphBuilder.addState(stateBuilder.build());

    // DragDeleteState: another pointer leads to SingleTouchEndState, a lost selection to
    // DoubleTouchEndState, leaving the layout view to TranslateState, and a lift to
    // GestureEndedState.
    stateBuilder = StateGraph.newMapBuilder();
    stateBuilder.type = DragDeleteState.class;
    transitionBuilder = StateGraph.newSetBuilder();
    transitionBuilder.setEventType(GestureEvent.END_GESTURE_DOUBLE_TOUCH);
    transitionBuilder.stateClass = SingleTouchEndState.class;
    stateBuilder.setEvent(transitionBuilder);
    transitionBuilder = StateGraph.newSetBuilder();
    transitionBuilder.setEventType(GestureEvent.END_GESTURE_SINGLE_TOUCH);
    transitionBuilder.stateClass = DoubleTouchEndState.class;
    stateBuilder.setEvent(transitionBuilder);
    transitionBuilder = StateGraph.newSetBuilder();
    transitionBuilder.setEventType(GestureEvent.HANDLE_DRAG_EVENT_1);
    transitionBuilder.stateClass = TranslateState.class;
    stateBuilder.setEvent(transitionBuilder);
    transitionBuilder = StateGraph.newSetBuilder();
    transitionBuilder.setEventType(GestureEvent.END_GESTURE);
    transitionBuilder.stateClass = GestureEndedState.class;
    stateBuilder.setEvent(transitionBuilder);
    graphBuilder.addState(stateBuilder.build());

    // The SingleTouchEndState and DoubleTouchEndState entries repeat those of the first table.
    stateBuilder = StateGraph.newMapBuilder();
    stateBuilder.type = SingleTouchEndState.class;
    transitionBuilder = StateGraph.newSetBuilder();
    transitionBuilder.setEventType(GestureEvent.END_GESTURE_SINGLE_TOUCH);
    transitionBuilder.stateClass = DoubleTouchEndState.class;
    stateBuilder.setEvent(transitionBuilder);
    graphBuilder.addState(stateBuilder.build());

    stateBuilder = StateGraph.newMapBuilder();
    stateBuilder.type = DoubleTouchEndState.class;
    transitionBuilder = StateGraph.newSetBuilder();
    transitionBuilder.setEventType(GestureEvent.END_GESTURE_DOUBLE_TOUCH);
    transitionBuilder.stateClass = SingleTouchEndState.class;
    stateBuilder.setEvent(transitionBuilder);
    transitionBuilder = StateGraph.newSetBuilder();
    transitionBuilder.setEventType(GestureEvent.END_GESTURE);
    transitionBuilder.stateClass = GestureEndedState.class;
    stateBuilder.setEvent(transitionBuilder);
    graphBuilder.addState(stateBuilder.build());

    return graphBuilder.build();
  }

  private static ImmutableMap<Class<?>, Provider<?>>
      buildSecondProviders(
          Provider<ClassifyDoubleTouchState> classifyDoubleTouchStateProvider,
          Provider<DragDeleteState> dragDeleteStateProvider,
          Provider<ElevateState> elevateStateProvider,
          Provider<SingleTouchEndState> singleTouchEndStateProvider,
          Provider<DoubleTouchEndState> doubleTouchEndStateProvider,
          Provider<TranslateState> singleTouchStateProvider,
          Provider<DragAssetState> dragAssetStateProvider,
          Provider<DefaultTransitionState> singleTouchStartStateProvider,
          Provider<GestureEndedState> gestureEndedStateProvider,
          Provider<RotateScaleState> twoFingerStateProvider) {
    // Ten keys, one per class named in the second table; a class used in the table but missing
    // here would have no provider to create it.
    ImmutableMapBuilder<Class<?>, Provider<?>> providers =
        ImmutableMap.builder();

    providers.put(ClassifyDoubleTouchState.class, classifyDoubleTouchStateProvider);
    providers.put(DragDeleteState.class, dragDeleteStateProvider);
    providers.put(ElevateState.class, elevateStateProvider);
    providers.put(SingleTouchEndState.class, singleTouchEndStateProvider);
    providers.put(DoubleTouchEndState.class, doubleTouchEndStateProvider);
    providers.put(TranslateState.class, singleTouchStateProvider);
    providers.put(DragAssetState.class, dragAssetStateProvider);
    providers.put(DefaultTransitionState.class, singleTouchStartStateProvider);
    providers.put(GestureEndedState.class, gestureEndedStateProvider);
    providers.put(RotateScaleState.class, twoFingerStateProvider);

    return providers.build();
  }
}

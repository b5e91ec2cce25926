package unnamed;

/**
 * Builder and holder with three roles: a chip's enter and exit animators; one gesture transition
 * (an event and the state class it leads to); and a gesture state graph built from its states.
 */
public final class ChipAnimatorSets {
    public Object enter;
    public Object exit;
    public Object event;
    public Class stateClass;
    private ImmutableMap.Builder states;

    public void setEventType(GestureEvent event) {
        if (event == null) {
            throw new NullPointerException("Null event");
        }
        this.event = event;
    }

    public void addState(StateNode state) {
        if (states == null) {
            states = ImmutableMap.builder();
        }
        states.put(state.stateType, state.transitions);
    }

    public StateGraph build() {
        return new StateGraph(states == null ? ImmutableMap.of() : states.build());
    }
}

package unnamed;

/** A gesture state that no transition graph here names; it keeps every touch in place. */
public final class IdleState extends GestureState {
    public IdleState(GestureStateMachine2 stateMachine, SceneInterface sceneInterface) {
        super(stateMachine, sceneInterface);
    }
}

package unnamed;

/** The touch data that all states of one gesture share. */
public final class GestureData {
    /**
     * Where the first and the second pointer went down; when a second pointer joins a drag, the
     * first pointer's last position.
     */
    public Object firstPoint;
    public Object secondPoint;
    /** Last position of the first pointer, stored after each move. */
    public Object previousPos;
    /** Last position of the second pointer, stored after each move. */
    public Vector2 secondaryCoords;
    /** The asset being placed, if the gesture places one. */
    public Object placeAssetOptional;
    /** The gesture's SceneGestureConfig, as an Optional. */
    public Object gestureConfigHolder;
    public Object secondaryOption;
    /** Set when the inbound pointer lifted during a two-pointer state. */
    public boolean cancelled;

    /** A state starts with the gesture not cancelled; the points stay. */
    public void reset() {
        cancelled = false;
    }

    public void cancel() {
        cancelled = true;
    }

    /** The inbound pointer lifted: the second pointer becomes the first. */
    public void clearPointers() {
        firstPoint = secondPoint;
        secondPoint = null;
    }
}

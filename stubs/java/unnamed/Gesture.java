// Stand-in for the visual-element logging gestures.
package unnamed;

public enum Gesture {
    TAP,
    LONG_PRESS
}

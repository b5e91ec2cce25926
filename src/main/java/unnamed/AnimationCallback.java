package unnamed;

/** Told the value of an animation event. */
public interface AnimationCallback {
    void onAnimationEvent(int value);
}

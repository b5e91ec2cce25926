package unnamed;

/**
 * A selfie-mode message: its string resource, the text read from it when the UI attaches, and
 * whether it shows with the animated entrance.
 */
public final class Message2 {
    public final int resId;
    public final boolean animated;
    public String text;

    public Message2(int resId) {
        this(resId, true);
    }

    public Message2(int resId, boolean animated) {
        this.resId = resId;
        this.animated = animated;
    }
}

// Stand-in for the image loader's Preconditions (Glide-like).
package unnamed;

public final class cf {
    private cf() {
    }

    /** checkNotNull. */
    public static <T> T e(T value) {
        return i(value, "Argument must not be null");
    }

    /** checkNotNull with a message. */
    public static <T> T i(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}

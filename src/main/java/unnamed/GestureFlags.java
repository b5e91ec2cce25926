package unnamed;

/** Which tap gestures the layout acts on; every one is allowed. */
public final class GestureFlags {
    private GestureFlags() {}

    public static boolean isAllowed(int gesture) {
        return true;
    }
}

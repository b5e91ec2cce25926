package unnamed;

/** Pointer slots of a gesture: 1 is the pointer that started it (inbound), 2 the second one. */
public final class Pointers {
    private Pointers() {}

    public static boolean isInbound(int pointerId) {
        return pointerId == 1;
    }
}

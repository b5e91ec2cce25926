// Stand-in for the Lens SDK's service event type codes: a known code maps to itself, an unknown one to 0.
package unnamed;

public final class EventTypes {
    private static final int[] KNOWN = {240, 268, 310};

    private EventTypes() {
    }

    public static int typeOf(int code) {
        for (int known : KNOWN) {
            if (known == code) {
                return code;
            }
        }
        return 0;
    }
}

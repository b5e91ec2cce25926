/*
 * Enumerates four modes with numbers 0 to 3. forNumber turns a number into its constant, and
 * getNumber turns a constant back into its number.
 */
package unnamed;

public enum OptimizeMode implements EnumLite {
    INVALID(0),
    NANO(1),
    LITE(2),
    OMIT(3);

    public static final EnumValueMap VALUE_MAP = new EnumTypeRouter(5);
    private final int value;

    OptimizeMode(int i) {
        this.value = i;
    }

    public static OptimizeMode forNumber(int i) {
        switch (i) {
            case 0:
                return INVALID;
            case 1:
                return NANO;
            case 2:
                return LITE;
            case 3:
                return OMIT;
            default:
                // Numbers outside 0 to 3 return null; for example, forNumber(5) returns null.
                return null;
        }
    }

    @Override
    public final int getNumber() {
        return this.value;
    }

    @Override
    public final String toString() {
        // Prints the number rather than the name, so NANO shows as "1".
        return Integer.toString(this.value);
    }
}

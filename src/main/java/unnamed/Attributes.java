/*
 * Pairs a Class with optional details text and renders them as SimpleName<details>, or as the
 * simple name alone when details is null.
 */
package unnamed;

public final class Attributes {
    public static final int[] ATTRIBUTES = {2130968673};

    /** The log-id role: the type logged under and its details. */
    public final Class type;
    public final String details;

    private Attributes(Class type, String details) {
        this.type = type;
        this.details = details;
    }

    public static Attributes of(Class type, String details) {
        return new Attributes(type, details);
    }

    @Override
    public String toString() {
        // Example: of(String.class, "x") prints String<x>, and of(String.class, null) prints
        // String.
        return type.getSimpleName() + (details != null ? "<" + details + ">" : "");
    }
}

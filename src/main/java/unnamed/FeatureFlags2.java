/*
 * Defines a message of five boolean flags plus a bit field, with no accessors of its own. The
 * runtime reaches it through a and the default instance registered when the class loads.
 */
package unnamed;

public final class FeatureFlags2 extends fkb implements fll {
    private static volatile flq PARSER;
    public static final FeatureFlags2 DEFAULT_INSTANCE = new FeatureFlags2();
    private int bitField0;
    private boolean flagFive;
    private boolean flagFour;
    private boolean flagThree;
    private boolean flagTwo;
    private boolean flagOne;

    // Dispatches the message runtime's operations by number.
    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Six entries, with no verifier object among them.
                Object[] os = {"", "", "", "", "", ""};
                return H(DEFAULT_INSTANCE, "", os);
            // Case 3 builds a new, empty FeatureFlags2 on every call, while case 5 always hands
            // back the one shared DEFAULT_INSTANCE.
            case 3:
                return new FeatureFlags2();
            case 4:
                return new fjw<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Once PARSER is set, it is returned without taking the class lock.
                Object obj2 = FeatureFlags2.PARSER;
                if (obj2 == null) {
                    synchronized (FeatureFlags2.class) {
                        obj2 = FeatureFlags2.PARSER;
                        if (obj2 == null) {
                            obj2 = new fjx(DEFAULT_INSTANCE);
                            FeatureFlags2.PARSER = (flq) obj2;
                        }
                    }
                }
                return obj2;
            default:
                return null;
        }
    }

    private FeatureFlags2() {
    }

    static {
        fkb.I(FeatureFlags2.class, FeatureFlags2.DEFAULT_INSTANCE);
    }
}

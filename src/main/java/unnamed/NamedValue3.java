/*
 * Defines a message with a name, a value string, an integer value and a bit field, and it has no
 * accessors. The runtime reaches it through a and the default instance registered at class load.
 */
package unnamed;

public final class NamedValue3 extends fkb implements fll {
    private static volatile flq PARSER;
    public static final NamedValue3 DEFAULT_INSTANCE = new NamedValue3();
    private int bitField0;
    private int intValue;
    private String name = "";
    private String value = "";

    // Dispatches the message runtime's operations by number.
    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Four entries, none of them a verifier object.
                Object[] os = {"", "", "", ""};
                return H(DEFAULT_INSTANCE, "", os);
            case 3:
                // Returns a new instance on each call; case 5 instead returns the shared default.
                return new NamedValue3();
            case 4:
                return new fjw<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // PARSER is checked first without the lock, so later calls avoid synchronizing.
                Object obj2 = NamedValue3.PARSER;
                if (obj2 == null) {
                    synchronized (NamedValue3.class) {
                        obj2 = NamedValue3.PARSER;
                        if (obj2 == null) {
                            obj2 = new fjx(DEFAULT_INSTANCE);
                            NamedValue3.PARSER = (flq) obj2;
                        }
                    }
                }
                return obj2;
            default:
                return null;
        }
    }

    private NamedValue3() {
    }

    static {
        fkb.I(NamedValue3.class, NamedValue3.DEFAULT_INSTANCE);
    }
}

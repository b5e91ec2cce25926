/*
 * Defines a message type of five integer timing values. minMillis and maxMillis start at 1, and
 * startMillis, endMillis and elapsedMillis start at 0. Its five-entry schema names no nested
 * types, and case 0 always reports 1. The default instance is registered at class load, and the
 * parser is made once on demand.
 */
package unnamed;

public final class Timings extends fkb implements fll {
    public static final Timings DEFAULT_INSTANCE;
    private static volatile FlagSet PARSER;
    /**
     * The non-zero start is a field initializer, so every instance, the default included, begins
     * with 1 here and in maxMillis.
     */
    private int minMillis = 1;
    private int startMillis;
    private int endMillis;
    private int elapsedMillis;
    private int maxMillis = 1;

    private Timings() {
    }

    static {
        Timings defaultInstance = new Timings();
        DEFAULT_INSTANCE = defaultInstance;
        fkb.I(Timings.class, defaultInstance);
    }

    // Answers the message runtime: initialization state, schema, new instance, builder, default instance and parser.
    @Override
    protected final Object a(int i, Object arg) {
        // Subtracting one maps code 1 to case 0. Codes outside 1 and 3 to 7 return null.
        switch(i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", "", "", ""};
                return H(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new Timings();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The lock is taken only on the first calls while PARSER is still null.
                FlagSet flagSet = PARSER;
                if (flagSet == null) {
                    synchronized (Timings.class) {
                        flagSet = PARSER;
                        if (flagSet == null) {
                            flagSet = new DefaultParser(DEFAULT_INSTANCE);
                            PARSER = flagSet;
                        }
                    }
                }
                return flagSet;
            default:
                return null;
        }
    }
}

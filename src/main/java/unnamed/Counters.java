/*
 * Defines a message type of six private integer counters, skipped, successes, failures, retries,
 * total and attempts, each starting at zero. Its six-entry schema names no nested types, and case
 * 0 always reports 1. The default instance is created and registered with fkb.I at class load. The
 * parser is built lazily under the class lock and then reused.
 */
package unnamed;

public final class Counters extends fkb implements fll {
    public static final Counters DEFAULT_INSTANCE;
    private static volatile FlagSet PARSER;
    private int skipped;
    private int successes;
    private int failures;
    private int retries;
    private int total;
    private int attempts;

    private Counters() {
    }

    static {
        // Created once per class load, and returned by case 5 on every call.
        Counters defaultInstance = new Counters();
        DEFAULT_INSTANCE = defaultInstance;
        fkb.I(Counters.class, defaultInstance);
    }

    // Answers the message runtime: initialization state, schema, new instance, builder, default instance and parser.
    @Override
    protected final Object a(int i, Object arg) {
        // Code 1 reaches case 0 and code 7 reaches case 6. Code 2 and anything else end in default
        // and return null.
        switch(i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", "", "", "", ""};
                return H(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new Counters();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Reads the volatile PARSER once, and takes the lock only when it is still null.
                FlagSet flagSet = PARSER;
                if (flagSet == null) {
                    synchronized (Counters.class) {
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

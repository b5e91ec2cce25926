/*
 * Defines a message type with an integer units field and four float edges, top, right, bottom and
 * left, all zero until set. Its five-entry schema names no nested types, and case 0 always reports
 * 1. The default instance is registered with fkb.I during class initialization. The parser is
 * built on first request and reused.
 */
package unnamed;

public final class Margins extends fkb implements fll {
    public static final Margins DEFAULT_INSTANCE;
    private static volatile FlagSet PARSER;
    private int units;
    private float top;
    private float right;
    private float bottom;
    private float left;

    private Margins() {
    }

    static {
        // The only instance created at class load, and the one that case 5 returns each time.
        Margins defaultInstance = new Margins();
        DEFAULT_INSTANCE = defaultInstance;
        fkb.I(Margins.class, defaultInstance);
    }

    // Answers the message runtime: initialization state, schema, new instance, builder, default instance and parser.
    @Override
    protected final Object a(int i, Object arg) {
        // Request codes are one-based, so subtracting one lines them up with the cases. Code 2 and
        // unknown codes give null.
        switch(i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", "", "", ""};
                return H(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new Margins();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Checks, locks, and checks again, so concurrent first calls still share one
                // DefaultParser.
                FlagSet flagSet = PARSER;
                if (flagSet == null) {
                    synchronized (Margins.class) {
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

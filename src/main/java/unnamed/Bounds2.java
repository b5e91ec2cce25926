/*
 * Defines a message type with four public float edges, a public count and a public bitField0_
 * word, all zero until set. Its five-entry schema names no nested types, and case 0 always reports
 * 1. The default instance is built and registered in a static block, and the parser is created
 * once on demand.
 */
package unnamed;

public final class Bounds2 extends fkb implements fll {
    public int bitField0_;
    public static final Bounds2 DEFAULT_INSTANCE;
    private static volatile FlagSet PARSER;
    public float left;
    public float top;
    public float right;
    public float bottom;
    public int count;

    private Bounds2() {
    }

    static {
        // Only the private constructor makes instances, so besides this one, new objects come only
        // from case 3.
        Bounds2 defaultInstance = new Bounds2();
        DEFAULT_INSTANCE = defaultInstance;
        fkb.I(Bounds2.class, defaultInstance);
    }

    // Answers the message runtime: initialization state, schema, new instance, builder, default instance and parser.
    @Override
    protected final Object a(int i, Object arg) {
        // Request code 1 maps to case 0 and code 7 to case 6. Code 2 and unknown codes return null
        // from default.
        switch(i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", "", "", ""};
                return H(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new Bounds2();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The local copy is returned, so PARSER is read at most twice even on the slow
                // path, and only one DefaultParser is kept.
                FlagSet flagSet = PARSER;
                if (flagSet == null) {
                    synchronized (Bounds2.class) {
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

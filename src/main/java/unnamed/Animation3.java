/*
 * Defines a message type holding two public lists, motions and motion, whose schema names Motion
 * as the nested type. A static block builds one default instance and passes it to fkb.I. A parser
 * is made on first request and then shared by all threads. This type keeps a per-instance
 * initialization byte that the dispatch method both reports and updates.
 */
package unnamed;

public final class Animation3 extends fkb implements fll {
    public ProtoList motions = flt.b;
    public static final Animation3 DEFAULT_INSTANCE;
    private static volatile FlagSet PARSER;
    /**
     * Starts at 2, and case 0 returns it unchanged until the default branch stores 0 or 1.
     */
    private byte memoizedIsInitialized = 2;
    /**
     * The two lists start from different shared values, flt.b for motions and EmptyList.b for
     * motion.
     */
    public ProtoList motion = EmptyList.b;

    private Animation3() {
    }

    static {
        Animation3 defaultInstance = new Animation3();
        DEFAULT_INSTANCE = defaultInstance;
        fkb.I(Animation3.class, defaultInstance);
    }

    // Answers the message runtime: initialization state, schema, new instance, builder, default instance and parser.
    @Override
    protected final Object a(int i, Object arg) {
        // Codes are shifted down by one, so code 1 reaches case 0 and code 7 reaches case 6. Code
        // 2 and any unknown code fall to the default branch.
        switch(i - 1) {
            case 0:
                return this.memoizedIsInitialized;
            case 2:
                Object[] objArr = {"", Motion.class};
                return H(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new Animation3();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                FlagSet flagSet = PARSER;
                if (flagSet == null) {
                    synchronized (Animation3.class) {
                        flagSet = PARSER;
                        if (flagSet == null) {
                            flagSet = new DefaultParser(DEFAULT_INSTANCE);
                            PARSER = flagSet;
                        }
                    }
                }
                return flagSet;
            default:
                // A null arg stores 0 and any other arg stores 1.
                this.memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}

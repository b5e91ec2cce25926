/*
 * Message type with int start and end and long minTime and maxTime; Frame2 holds one as its range.
 * Its dispatch answers AbstractMessage's numbered requests with 1, the field table, new instances,
 * builders, the registered default, or one lazily created parser.
 */
package unnamed;

public final class Range2 extends AbstractMessage implements fll {
    public static final Range2 DEFAULT_INSTANCE;
    private static volatile FlagSet PARSER;
    public int end;
    private long maxTime;
    private long minTime;
    public int start;

    private Range2() {
    }

    static {
        Range2 defaultInstance = new Range2();
        DEFAULT_INSTANCE = defaultInstance;
        AbstractMessage.registerDefault(Range2.class, defaultInstance);
    }

    @Override // unnamed.AbstractMessage
    protected final Object dispatch(int methodToInvoke, Object arg0) {
        // One-based codes; code 2 and unknown codes return null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", "", ""};
                return buildMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new Range2();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                FlagSet p = PARSER;
                if (p == null) {
                    // Rechecked under the class lock so only one parser is created.
                    synchronized (Range2.class) {
                        p = PARSER;
                        if (p == null) {
                            p = new DefaultParser(DEFAULT_INSTANCE);
                            PARSER = p;
                        }
                    }
                }
                return p;
            default:
                return null;
        }
    }
}

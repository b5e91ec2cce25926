/*
 * Message type with an int count and Frame2 start and end fields. Its dispatch answers
 * AbstractMessage's numbered requests with 1, the field table, new instances, builders, the
 * registered default, or one lazily created parser.
 */
package unnamed;

public final class Span extends AbstractMessage implements fll {
    public static final Span DEFAULT_INSTANCE;
    private static volatile FlagSet PARSER;
    public int count;
    public Frame2 start;
    public Frame2 end;

    private Span() {
    }

    static {
        Span defaultInstance = new Span();
        DEFAULT_INSTANCE = defaultInstance;
        AbstractMessage.registerDefault(Span.class, defaultInstance);
    }

    @Override // unnamed.AbstractMessage
    protected final Object dispatch(int methodToInvoke, Object arg0) {
        // One-based codes; code 2 and unknown codes return null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", ""};
                return buildMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new Span();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                FlagSet p = PARSER;
                if (p == null) {
                    // Rechecked under the class lock so only one parser is created.
                    synchronized (Span.class) {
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

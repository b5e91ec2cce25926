/*
 * Message type with an int presence and two Frame2 fields; Document holds one as its header. Its
 * dispatch answers AbstractMessage's numbered requests with 1, the field table, instances,
 * builders, the default, or one lazily created parser.
 */
package unnamed;

public final class Segment extends AbstractMessage implements fll {
    public static final Segment DEFAULT_INSTANCE;
    private static volatile FlagSet PARSER;
    private int presence;
    private Frame2 first;
    private Frame2 second;

    private Segment() {
    }

    static {
        Segment defaultInstance = new Segment();
        DEFAULT_INSTANCE = defaultInstance;
        AbstractMessage.registerDefault(Segment.class, defaultInstance);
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
                return new Segment();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                FlagSet p = PARSER;
                if (p == null) {
                    // Rechecked under the class lock so only one parser is created.
                    synchronized (Segment.class) {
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

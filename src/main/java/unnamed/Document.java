/*
 * Message type combining nested Frame2, Widget, SettingsMessage2 and Segment fields with two
 * strings and three ints; slot defaults to -1 and priority to 1. Its dispatch answers
 * AbstractMessage's numbered requests with 1, the field table, instances, builders, the default,
 * or one lazily created parser.
 */
package unnamed;

public final class Document extends AbstractMessage implements fll {
    public static final Document DEFAULT_INSTANCE;
    private static volatile FlagSet PARSER;
    private Frame2 body;
    private Widget meta;
    private SettingsMessage2 extras;
    private Segment header;
    private String summary = "";
    private String title = "";
    private int slot = -1;
    private int priority = 1;
    private int version;

    private Document() {
    }

    static {
        Document defaultInstance = new Document();
        DEFAULT_INSTANCE = defaultInstance;
        AbstractMessage.registerDefault(Document.class, defaultInstance);
    }

    @Override // unnamed.AbstractMessage
    protected final Object dispatch(int methodToInvoke, Object arg0) {
        // Codes are one-based; code 2 and unknown codes return null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The table includes MessageTypes.TYPE_VERIFIER among its string entries.
                Object[] objects = {"", "", "", "", MessageTypes.TYPE_VERIFIER, "", "", "", "", ""};
                return buildMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new Document();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                FlagSet p = PARSER;
                if (p == null) {
                    // Locked recheck so that concurrent first calls share one parser.
                    synchronized (Document.class) {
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

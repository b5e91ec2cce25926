/*
 * Defines a caption message with a size, a text and an alignment value, served through the
 * dynamicMethod dispatch. A single default instance is built and registered in the static block
 * before any other use. The parser is created lazily on first request and stored in a volatile
 * field for later callers.
 */
package unnamed;

public final class Caption extends AbstractMessage implements MessageLiteOrBuilder {
    private static volatile FlagSet PARSER;

    public static final Caption DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new Caption();
        AbstractMessage.registerDefaultInstance(Caption.class, DEFAULT_INSTANCE);
    }

    public float size;
    public String text;
    public int align;

    private Caption() {
        // The text starts as an empty string rather than null, so readers of a fresh or default
        // Caption get a non-null value.
        this.text = "";
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // Code 1 maps to case 0 and answers the byte 1; code 3 maps to case 2 and returns the
        // layout built from DEFAULT_INSTANCE.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] fieldNames = new Object[]{"", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE,
                        "",
                        fieldNames);
            case 3:
                return new Caption();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                FlagSet parser = PARSER;
                if (parser == null) {
                    // The second read inside the lock stops a thread that waited here from
                    // replacing a parser that another thread has just stored.
                    synchronized (Caption.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
        }
    }
}

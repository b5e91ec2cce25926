/*
 * Defines a small message with a segment count and a radius, dispatched through dynamicMethod. A
 * default instance is registered in the static block, and the parser is built on first request.
 */
package unnamed;

public final class Corner extends AbstractMessage implements MessageLiteOrBuilder {
    private static volatile FlagSet PARSER;

    public static final Corner DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new Corner();
        AbstractMessage.registerDefaultInstance(Corner.class, DEFAULT_INSTANCE);
    }

    private int segments;
    public float radius;

    /**
     * Neither field is set, so a new Corner has zero segments and a radius of 0.0.
     */
    private Corner() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // With the shift by one, code 1 gives the byte 1 and code 2 returns null, the same as any
        // unknown code.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] fieldNames = new Object[]{"", ""};
                return newMessageInfo(DEFAULT_INSTANCE,
                        "",
                        fieldNames);
            case 3:
                return new Corner();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                FlagSet parser = PARSER;
                if (parser == null) {
                    // The volatile PARSER, read again inside this lock, lets later callers skip
                    // locking once the parser exists.
                    synchronized (Corner.class) {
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

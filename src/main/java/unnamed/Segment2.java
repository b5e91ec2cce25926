/*
 * Message type with two ints and a nested Style, using the shifted-code dynamicMethod dispatch
 * shared by these messages. Code 1 always reports 1, 3 builds the message info, 4 and 5 make an
 * instance or a builder, 6 returns the default instance and 7 the shared parser.
 */
package unnamed;

public final class Segment2 extends AbstractMessage implements MessageLiteOrBuilder {
    public static final Segment2 DEFAULT_INSTANCE;
    private static volatile FlagSet PARSER;
    private int count;
    private Style style;
    private int index;

    /**
     * Fields keep Java defaults: count and index are 0 and style is null.
     */
    private Segment2() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new Segment2();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Reads the volatile PARSER once outside the lock and again inside it, so only the
                // first caller creates the parser.
                FlagSet parser = PARSER;
                if (parser == null) {
                    synchronized (Segment2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            DefaultParser newParser = new DefaultParser(DEFAULT_INSTANCE);
                            parser = newParser;
                            PARSER = newParser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }

    static {
        Segment2 segment2 = new Segment2();
        DEFAULT_INSTANCE = segment2;
        AbstractMessage.registerDefaultInstance(Segment2.class, segment2);
    }
}

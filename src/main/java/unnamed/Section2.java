/*
 * Message type holding a size, a key string and a list of entries whose message info names
 * Segment2.class. dynamicMethod uses the same shifted-code dispatch as its sibling messages. It
 * returns a fixed initialization byte of 1, the message info, a new instance, a ProtoBuilder, the
 * default instance or a lazily shared parser; other codes give null.
 */
package unnamed;

public final class Section2 extends AbstractMessage implements MessageLiteOrBuilder {
    public static final Section2 DEFAULT_INSTANCE;
    private static volatile FlagSet PARSER;
    private int size;
    private ProtoList entries;
    private String key;

    private Section2() {

        // The list and key start as shared empty values rather than null; size stays 0.
        this.entries = EmptyList.EMPTY;
        this.key = "";
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                final Object[] objArr = new Object[]{"", "", Segment2.class, ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new Section2();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                FlagSet parser;
                // Double-checked creation on the volatile PARSER keeps one DefaultParser for the
                // class.
                if ((parser = PARSER) == null) {
                    synchronized (Section2.class) {
                        if ((parser = PARSER) == null) {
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
        final Section2 defaultInstance;
        // DEFAULT_INSTANCE is assigned after registration; both name the same object.
        AbstractMessage.registerDefaultInstance(Section2.class, defaultInstance = new Section2());
        DEFAULT_INSTANCE = defaultInstance;
    }
}

/*
 * Defines a message holding a list of Tag messages, dispatched through dynamicMethod. One default
 * instance is registered in the static block, and a parser is created lazily and shared.
 */
package unnamed;

public final class TagList extends AbstractMessage implements MessageLiteOrBuilder {
    private static volatile FlagSet PARSER;

    public static final TagList DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new TagList();
        AbstractMessage.registerDefaultInstance(TagList.class, DEFAULT_INSTANCE);
    }

    public ProtoList tags;

    private TagList() {
        // Tags starts as the shared empty list, so a fresh TagList holds no tags and never a null
        // list.
        this.tags = EmptyList.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                // Tag.class is passed along with the single name, linking the tags list to the Tag
                // message type.
                Object[] fieldNames = new Object[]{"", Tag.class};
                return newMessageInfo(DEFAULT_INSTANCE,
                        "",
                        fieldNames);
            case 3:
                return new TagList();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                FlagSet parser = PARSER;
                if (parser == null) {
                    // The lock plus the second read guarantee that a single parser object is
                    // returned to all callers.
                    synchronized (TagList.class) {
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

/*
 * Defines a message type with metadata, an int kind, an index, a repeated entries list and an
 * untyped payload field. Its info objects name several message classes, including PageList itself.
 */
package unnamed;

public final class PageList extends AbstractMessage implements MessageLiteOrBuilder {
    private static volatile FlagSet PARSER;
    public static final PageList DEFAULT_INSTANCE;
    public PageMetadata metadata;
    public int kind;
    public int index = 0;
    public ProtoList entries = EmptyList.EMPTY_LIST;
    /**
     * Typed Object, so any code reading it must cast to the expected message type.
     */
    public Object payload;

    private PageList() {}

    @Override
	protected final Object dynamicMethod(int i, Object pairs) {
        String str;
        // Switches on i - 1; i = 2 and codes outside 1 to 7 return null, and i = 1 always gets the
        // constant 1.
        switch (i - 1) {
            case 3:
                return new PageList();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 0:
                return (byte) 1;
            case 2:
                str = "";
                // Passes seven nested message classes plus PageList.class itself, interleaved with
                // info strings, to newMessageInfo.
                Object[] concat = new Object[]{str, str, str, str, CompositeMessage.class, TaggedMessage.class, HeaderMessage.class, NamePair.class, Coordinates.class, Transform.class, Ratio.class, str, PageList.class};
                return newMessageInfo(DEFAULT_INSTANCE, str, concat);
            case 6:
                FlagSet parser = PARSER;
                // The volatile field is checked again inside the class lock, so only one
                // DefaultParser is ever stored.
                if (parser == null) {
                    synchronized (PageList.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 1:
            default:
                return null;
        }
    }

    static {
        // Runs at class load, so DEFAULT_INSTANCE is non-null before any request needs it.
        PageList instance = new PageList();
        DEFAULT_INSTANCE = instance;
        AbstractMessage.registerDefaultInstance(PageList.class, instance);
    }
}

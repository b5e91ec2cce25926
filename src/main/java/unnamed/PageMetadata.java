/*
 * Defines a message type with page details: a header list, version and page-count ints, a long
 * timestamp, flags, bounds, ratio and scale floats, title and author strings, and a repeated tags
 * list.
 */
package unnamed;

public final class PageMetadata extends AbstractMessage implements MessageLiteOrBuilder {
    private static volatile FlagSet PARSER;
    public static final PageMetadata DEFAULT_INSTANCE;
    public SizeList header;
    public int version;
    public int pageCount;
    public long timestamp;
    public int flags;
    public BoundingBox bounds;
    public float ratio;
    /**
     * Both strings start empty rather than null, and tags starts as the shared empty list.
     */
    public String title = "";
    public String author = "";
    private float scale;
    public ProtoList tags = EmptyList.EMPTY_LIST;

    private PageMetadata() {}

    @Override
	protected final Object dynamicMethod(int i, Object pairs) {
        String str;
        // Switches on i - 1; i = 1 gets a constant 1, and i = 2 or any code outside 1 to 7 returns
        // null.
        switch (i - 1) {
            case 3:
                return new PageMetadata();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 0:
                return (byte) 1;
            case 2:
                str = "";
                // Besides the info strings, this array carries the verifier objects from
                // PageHeaderType.internalGetVerifier() and PageStatus.internalGetVerifier(), with
                // SettingsMessage.class between them.
                Object[] concat = new Object[]{str, str, str, PageHeaderType.internalGetVerifier(), str, str, str, str, str, SettingsMessage.class, str, PageStatus.internalGetVerifier(), str, str};
                return newMessageInfo(DEFAULT_INSTANCE, str, concat);
            case 6:
                FlagSet parser = PARSER;
                // The volatile PARSER is read again under the class lock, so concurrent first
                // callers share one DefaultParser.
                if (parser == null) {
                    synchronized (PageMetadata.class) {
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
        // Runs at class load, so DEFAULT_INSTANCE is set before the builder, default or parser
        // cases use it.
        PageMetadata instance = new PageMetadata();
        DEFAULT_INSTANCE = instance;
        AbstractMessage.registerDefaultInstance(PageMetadata.class, instance);
    }
}

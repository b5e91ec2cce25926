/*
 * Defines a link message with a URL, a title, a kind and an open flag, plus pattern strings and a
 * bit field, dispatched through dynamicMethod. One default instance is registered at class load,
 * and a parser is built on first request and reused.
 */
package unnamed;

public final class Link extends AbstractMessage implements MessageLiteOrBuilder, ProfileExports {
    public int bitField0;
    public boolean enabled;
    /**
     * Both pattern fields are set to empty strings by their initializers, which run before the
     * constructor body on every new instance.
     */
    public String excludePattern = "";
    public String shoppingPattern = "";
    private static volatile FlagSet PARSER;

    public static final Link DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new Link();
        AbstractMessage.registerDefaultInstance(Link.class, DEFAULT_INSTANCE);
    }

    public boolean open;
    public String url;
    public String title;
    public int kind;

    private Link() {
        // URL and title also start empty, so all four string fields of a fresh Link are non-null.
        this.url = "";
        this.title = "";
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // Code 3 maps to case 2 and returns a layout with four names; code 5 maps to case 4 and
        // wraps the default instance in a ProtoBuilder.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] fieldNames = new Object[]{"", "", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE,
                        "",
                        fieldNames);
            case 3:
                return new Link();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                FlagSet parser = PARSER;
                if (parser == null) {
                    // Only one thread at a time can be inside this lock, so the parser is assigned
                    // to PARSER at most once.
                    synchronized (Link.class) {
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

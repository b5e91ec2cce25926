/*
 * Defines a label message with a tags list, a text, and style, alpha, font size and color values,
 * dispatched through dynamicMethod. The static block registers the default instance, and a parser
 * is created lazily and then shared.
 */
package unnamed;

public final class Label2 extends AbstractMessage implements MessageLiteOrBuilder {
    private static volatile FlagSet PARSER;

    public static final Label2 DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new Label2();
        AbstractMessage.registerDefaultInstance(Label2.class, DEFAULT_INSTANCE);
    }

    public ProtoList tags;
    private int style;
    public String text;
    private float alpha;
    private int fontSize;
    private int color;

    private Label2() {
        // Tags starts as the shared empty list and text as an empty string, so neither is null;
        // the four numeric fields start at zero.
        this.tags = EmptyList.EMPTY;
        this.text = "";
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // The six names in case 2 match the six instance fields declared above; codes outside 1
        // and 3 to 7 return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] fieldNames = new Object[]{"", "", "", "", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE,
                        "",
                        fieldNames);
            case 3:
                return new Label2();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                FlagSet parser = PARSER;
                if (parser == null) {
                    // The inner read of PARSER decides whether this thread builds the parser or
                    // returns one stored a moment earlier.
                    synchronized (Label2.class) {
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

/*
 * Defines a stroke message with spacing, style, count and alpha, plus score, threshold and width
 * fields and a bit field, dispatched through dynamicMethod. The default instance is registered at
 * class load, and the parser is created lazily and then reused.
 */
package unnamed;

public final class Stroke extends AbstractMessage implements MessageLiteOrBuilder, ProfileMeta {
    public int bitField0;
    public float minScore;
    public float threshold;
    public int width;
    private static volatile FlagSet PARSER;

    public static final Stroke DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new Stroke();
        AbstractMessage.registerDefaultInstance(Stroke.class, DEFAULT_INSTANCE);
    }

    public float spacing;
    public int style;
    public int count;
    public float alpha;

    private Stroke() {
        // A new Stroke, DEFAULT_INSTANCE included, starts with alpha 0.7, count 2 and spacing 0.2;
        // style and the other fields start at zero.
        this.alpha = 0.7F;
        this.count = 2;
        this.spacing = 0.2F;
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // The shift by one sends code 1 to the constant 1 and code 7 to the parser; unlisted codes
        // return null.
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
                return new Stroke();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                FlagSet parser = PARSER;
                if (parser == null) {
                    // The parser is assigned inside the lock only when the second read still finds
                    // null.
                    synchronized (Stroke.class) {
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

/*
 * Defines a message type holding a brush's switches, counts, thresholds, opacity, size and style
 * values, reached through dynamicMethod. The base class passes an operation code and gets back an
 * initialization flag, a field layout, a fresh instance, a builder, the shared default instance or
 * a parser. The static block builds and registers the default instance once, and the parser is
 * created on first request and then reused.
 */
package unnamed;

public final class Brush extends AbstractMessage implements MessageLiteOrBuilder, ProfileAlerts {
    public int bitField0;
    public boolean enabled;
    public int maxCount;
    public int minCount;
    public float threshold;
    private static volatile FlagSet PARSER;

    public static final Brush DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new Brush();
        AbstractMessage.registerDefaultInstance(Brush.class, DEFAULT_INSTANCE);
    }

    public boolean smooth;
    public float opacity;
    public int height;
    public int width;
    public int style;

    private Brush() {
        // Opacity is the only field given a non-zero start value, so every new Brush,
        // DEFAULT_INSTANCE included, reads 0.8 here while the other fields stay zero or false.
        this.opacity = 0.8F;
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // Codes are shifted down by one, so code 1 reaches case 0 and answers 1; code 2 and any
        // unlisted code fall to the null branch.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] fieldNames = new Object[]{"", "", "", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE,
                        "",
                        fieldNames);
            case 3:
                return new Brush();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                FlagSet parser = PARSER;
                if (parser == null) {
                    // PARSER is read again under the class lock so that two threads arriving
                    // together with a null value end up sharing one DefaultParser.
                    synchronized (Brush.class) {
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

/*
 * Defines a shape message with a filled flag, an easing value, a side count and a rotation, plus
 * detected and flags fields, dispatched through dynamicMethod. The static block registers the
 * default instance, and a parser is built once on demand.
 */
package unnamed;

public final class Shape extends AbstractMessage implements MessageLiteOrBuilder {
    public boolean detected;
    public int flags;
    private static volatile FlagSet PARSER;

    public static final Shape DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new Shape();
        AbstractMessage.registerDefaultInstance(Shape.class, DEFAULT_INSTANCE);
    }

    public boolean filled;
    public Blob easing;
    public int sides;
    public float rotation;

    private Shape() {
        // Easing starts as Blob.EMPTY so it is never null on a fresh instance; sides and rotation
        // start at zero.
        this.easing = Blob.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // Code 4 maps to case 3 and returns a fresh Shape; code 6 maps to case 5 and returns the
        // registered default instead of a copy.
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
                return new Shape();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                FlagSet parser = PARSER;
                if (parser == null) {
                    // Holding the class lock while checking and assigning keeps exactly one parser
                    // in PARSER.
                    synchronized (Shape.class) {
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

/*
 * Defines a hover message with a duration, an easing value and a scale, dispatched through
 * dynamicMethod. A default instance is built and registered in the static block, and a parser is
 * created once on demand and reused.
 */
package unnamed;

public final class Hover extends AbstractMessage implements MessageLiteOrBuilder {
    public int bitField0_;
    private static volatile FlagSet PARSER;

    public static final Hover DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new Hover();
        AbstractMessage.registerDefaultInstance(Hover.class, DEFAULT_INSTANCE);
    }

    public int duration;
    public Blob easing;
    public float scale;

    private Hover() {
        // Easing starts as Blob.EMPTY instead of null, so a new or default Hover always has a
        // value to read; duration and scale start at zero.
        this.easing = Blob.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // Code 1 maps to case 0 and answers the byte 1; code 6 maps to case 5 and returns the
        // shared DEFAULT_INSTANCE.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] fieldNames = new Object[]{"", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE,
                        "",
                        fieldNames);
            case 3:
                return new Hover();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                FlagSet parser = PARSER;
                if (parser == null) {
                    // Because PARSER is volatile, a parser stored inside this lock is seen by
                    // threads that later read it without locking.
                    synchronized (Hover.class) {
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

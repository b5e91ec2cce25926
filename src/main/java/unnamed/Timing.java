/*
 * Defines a timing message holding an interval in milliseconds, a jitter value and an attempt
 * count, dispatched through dynamicMethod. A default instance is registered in the static block,
 * and a parser is built once on demand.
 */
package unnamed;

public final class Timing extends AbstractMessage implements MessageLiteOrBuilder {
    private static volatile FlagSet PARSER;

    public static final Timing DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new Timing();
        AbstractMessage.registerDefaultInstance(Timing.class, DEFAULT_INSTANCE);
    }

    private long intervalMillis;
    private float jitter;
    private int attempts;

    /**
     * No field is set, so a new Timing has interval 0, jitter 0.0 and 0 attempts.
     */
    private Timing() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // Code 3 maps to case 2 and returns a layout with three names, one for each instance
        // field.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] fieldNames = new Object[]{"", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", fieldNames);
            case 3:
                return new Timing();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                FlagSet flagSet = PARSER;
                if (flagSet == null) {
                    // Threads that find PARSER null serialize here, and only the one that still
                    // sees null builds the parser.
                    synchronized (Timing.class) {
                        flagSet = PARSER;
                        if (flagSet == null) {
                            flagSet = new DefaultParser(DEFAULT_INSTANCE);
                            PARSER = flagSet;
                        }
                    }
                }

                return flagSet;
        }
    }
}

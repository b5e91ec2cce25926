/*
 * Defines a sampling message holding a rate and a count, dispatched through dynamicMethod. One
 * default instance is registered in the static block, and a parser is built lazily and reused.
 */
package unnamed;

public final class Sampling extends AbstractMessage implements MessageLiteOrBuilder {
    private static volatile FlagSet PARSER;

    public static final Sampling DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new Sampling();
        AbstractMessage.registerDefaultInstance(Sampling.class, DEFAULT_INSTANCE);
    }

    private float sampleRate;
    private int sampleCount;

    /**
     * Both fields keep Java's zero defaults, so a new Sampling has rate 0.0 and count 0.
     */
    private Sampling() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // Code 1 answers the byte 1, codes 3 to 7 give the layout, a new instance, a builder, the
        // default and the parser, and any other code returns null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] fieldNames = new Object[]{"", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", fieldNames);
            case 3:
                return new Sampling();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                FlagSet flagSet = PARSER;
                if (flagSet == null) {
                    // Re-reading the volatile PARSER under the lock prevents a second
                    // DefaultParser from being published when two threads start together.
                    synchronized (Sampling.class) {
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

/*
 * Defines a fade message holding a step count, a strength and a threshold, dispatched through
 * dynamicMethod. One default instance is registered in the static block, and the parser is created
 * lazily and shared.
 */
package unnamed;

public final class Fade2 extends AbstractMessage implements MessageLiteOrBuilder, ProfileOptions {
    public int bitField0;
    public float threshold;
    private static volatile FlagSet PARSER;

    public static final Fade2 DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new Fade2();
        AbstractMessage.registerDefaultInstance(Fade2.class, DEFAULT_INSTANCE);
    }

    public int steps;
    public float strength;

    private Fade2() {
        // A new Fade2, DEFAULT_INSTANCE included, reads strength 0.3; steps, threshold and
        // bitField0 stay zero.
        this.strength = 0.3F;
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // Codes are shifted by one: code 1 answers 1, code 7 returns the parser, and code 2 or any
        // unlisted code returns null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] fieldNames = new Object[]{"", ""};
                return newMessageInfo(DEFAULT_INSTANCE,
                        "",
                        fieldNames);
            case 3:
                return new Fade2();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                FlagSet parser = PARSER;
                if (parser == null) {
                    // The lock makes sure only one DefaultParser is built and published even when
                    // several threads ask at once.
                    synchronized (Fade2.class) {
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

/*
 * Message type with a nested ThresholdRule, a double threshold, a float tolerance, and int min and
 * max, all reached through a dynamicMethod switch on operation codes. The switch maps code 1 to
 * byte 1 and code 3 to message info built from the default instance and five entries. Codes 4 to 6
 * give a new instance, a builder and the default instance, and code 7 gives a parser made once.
 */
package unnamed;

public final class ThresholdOptions
        extends AbstractMessage
        implements MessageLiteOrBuilder {
    public static final ThresholdOptions DEFAULT_INSTANCE = new ThresholdOptions();
    private ThresholdRule rule;
    /**
     * threshold 1.0 and tolerance 0.3f come from field initializers, so each new instance and the
     * default instance start with them; rule starts null.
     */
    private double threshold = 1.0;
    private int min;
    private float tolerance = 0.3f;
    private int max;
    private static volatile FlagSet PARSER;

    static {
        AbstractMessage.registerDefaultInstance(ThresholdOptions.class, DEFAULT_INSTANCE);
    }

    private ThresholdOptions() {
    }

    @Override
    protected final Object dynamicMethod(int method,
                                         Object arg) {
        // Dispatch on the operation code
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objects = {
                        "",
                        "",
                        "",
                        "",
                        "",
                };
                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        "",
                        objects
                );
            }
            case 3:
                return new ThresholdOptions();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                FlagSet parser = PARSER;
                if (parser == null) {
                    synchronized (ThresholdOptions.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                return null;
        }
    }
}

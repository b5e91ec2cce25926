/*
 * Message type with a float scale, an int mode and flags, whose generic operations go through one
 * dynamicMethod switch. The default instance, built and registered at class load, carries scale
 * 50f and mode 1 from the field initializers. The switch returns new instances, builders, that
 * instance, message info over three entries, or a parser it creates once.
 */
package unnamed;

public final class ScaleSettings
        extends AbstractMessage
        implements MessageLiteOrBuilder {
    public static final ScaleSettings DEFAULT_INSTANCE = new ScaleSettings();
    private float scale = 50f;
    private int mode = 1;
    private int flags;
    private static volatile FlagSet PARSER;

    static {
        AbstractMessage.registerDefaultInstance(ScaleSettings.class, DEFAULT_INSTANCE);
    }

    private ScaleSettings() {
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
                };
                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        "",
                        objects
                );
            }
            // Method 4 lands here after the shift and yields a fresh instance whose scale and mode
            // again start at 50f and 1.
            case 3:
                return new ScaleSettings();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                FlagSet parser = PARSER;
                if (parser == null) {
                    synchronized (ScaleSettings.class) {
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
                // Null for method 2 and for any code outside 1 to 7.
                return null;
        }
    }
}

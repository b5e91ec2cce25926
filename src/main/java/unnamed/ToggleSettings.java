/*
 * Message type with a visibility boolean, a float ratio and an int of flags, all starting at false
 * or zero, reached only through a dynamicMethod operation switch. The default instance is created
 * and registered at class load. Calls then get a constant byte 1, three-entry message info over
 * that instance, new instances, builders, the instance itself, or a parser created once.
 */
package unnamed;

public final class ToggleSettings
        extends AbstractMessage
        implements MessageLiteOrBuilder {
    public static final ToggleSettings DEFAULT_INSTANCE = new ToggleSettings();
    private boolean visible;
    private float ratio;
    private int enabledFlags;
    private static volatile FlagSet PARSER;

    static {
        AbstractMessage.registerDefaultInstance(ToggleSettings.class, DEFAULT_INSTANCE);
    }

    private ToggleSettings() {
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
            case 3:
                // A new object on each call, unlike method 6, which returns the shared instance.
                return new ToggleSettings();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                FlagSet parser = PARSER;
                if (parser == null) {
                    synchronized (ToggleSettings.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                // Once one thread has stored a parser, every later call returns that same object.
                return parser;
            }
            default:
                return null;
        }
    }
}

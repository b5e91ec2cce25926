/*
 * Message type of six ints and two booleans, each starting at zero or false, exposed only through
 * a dynamicMethod operation switch. The shared DEFAULT_INSTANCE is created and registered while
 * the class loads. Later calls obtain new instances, builders, message info over an eight-entry
 * array, or a single parser shared by all threads.
 */
package unnamed;

public final class IntQuadMessage
        extends AbstractMessage
        implements MessageLiteOrBuilder {
    public static final IntQuadMessage DEFAULT_INSTANCE = new IntQuadMessage();
    private int x;
    private int y;
    private int width;
    private int height;
    private int index;
    private boolean enabled;
    private boolean visible;
    private int count;
    private static volatile FlagSet PARSER;

    static {
        AbstractMessage.registerDefaultInstance(IntQuadMessage.class, DEFAULT_INSTANCE);
    }

    private IntQuadMessage() {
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
                        "",
                        "",
                        "",
                };
                // Passes the shared default instance, not this, so the info is the same whichever
                // instance receives the call.
                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        "",
                        objects
                );
            }
            case 3:
                return new IntQuadMessage();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                FlagSet parser = PARSER;
                if (parser == null) {
                    synchronized (IntQuadMessage.class) {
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
            // Code 2, and any code above 7 or below 1, ends here and yields null.
            default:
                return null;
        }
    }
}

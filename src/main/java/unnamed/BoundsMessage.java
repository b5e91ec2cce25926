/*
 * Keeps four float values and an int index as a message type whose generic operations run through
 * dynamicMethod, a switch on an operation code. Class loading creates and registers one shared
 * default instance. The switch returns that instance, fresh empty instances, builders, message
 * info built from it, and a parser made once on first request.
 */
package unnamed;

public final class BoundsMessage
        extends AbstractMessage
        implements MessageLiteOrBuilder {
    public static final BoundsMessage DEFAULT_INSTANCE = new BoundsMessage();
    private float top;
    private float left;
    private float bottom;
    private float right;
    private int index;
    private static volatile FlagSet PARSER;

    static {
        // Runs after DEFAULT_INSTANCE is assigned because static initializers execute in textual
        // order, so a non-null instance is registered.
        AbstractMessage.registerDefaultInstance(BoundsMessage.class, DEFAULT_INSTANCE);
    }

    private BoundsMessage() {
    }

    @Override
    protected final Object dynamicMethod(int method,
                                         Object arg) {
        // Dispatch on the operation code
        switch (method - 1) {
            // Code 1 lands here after the minus-one shift: method 1 gives case 0. Code 2 has no
            // case and falls to default, returning null.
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
                return new BoundsMessage();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                FlagSet parser = PARSER;
                if (parser == null) {
                    synchronized (BoundsMessage.class) {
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

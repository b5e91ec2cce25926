/*
 * Wraps three ints in a message type whose operations all go through dynamicMethod. Loading the
 * class builds DEFAULT_INSTANCE and registers it with AbstractMessage. The switch then serves a
 * constant byte, message info over a three-entry array, new empty instances, builders given the
 * default instance, that instance itself, and a lazily created parser.
 */
package unnamed;

public final class IntTriple
        extends AbstractMessage
        implements MessageLiteOrBuilder {
    public static final IntTriple DEFAULT_INSTANCE = new IntTriple();
    private int x;
    private int y;
    private int z;
    private static volatile FlagSet PARSER;

    static {
        AbstractMessage.registerDefaultInstance(IntTriple.class, DEFAULT_INSTANCE);
    }

    private IntTriple() {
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
            // Unlike case 5, this makes a distinct object on each call; its three ints start at
            // zero.
            case 3:
                return new IntTriple();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                FlagSet parser = PARSER;
                // The fast path skips the lock once PARSER is set, so only the first callers
                // contend for the class monitor.
                if (parser == null) {
                    synchronized (IntTriple.class) {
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

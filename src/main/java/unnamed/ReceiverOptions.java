/*
 * Message type with a float list, a nested NestedOptions and a flags int, which callers reach
 * through dynamicMethod. The class registers its default instance on load. The switch answers with
 * a byte 1, message info from that instance and three entries, new instances, builders, the
 * instance itself, or a parser made once and cached.
 */
package unnamed;

public final class ReceiverOptions
        extends AbstractMessage
        implements MessageLiteOrBuilder {
    public static final ReceiverOptions DEFAULT_INSTANCE = new ReceiverOptions();
    /**
     * Starts as EmptyFloatList.EMPTY_LIST, a shared constant, while nested starts null.
     */
    private FloatList fallback = EmptyFloatList.EMPTY_LIST;
    private NestedOptions nested;
    private int flags;
    private static volatile FlagSet PARSER;

    static {
        AbstractMessage.registerDefaultInstance(ReceiverOptions.class, DEFAULT_INSTANCE);
    }

    private ReceiverOptions() {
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
                return new ReceiverOptions();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Copied to a local so the volatile field is read once on the fast path and the
                // returned value cannot change under a concurrent write.
                FlagSet parser = PARSER;
                if (parser == null) {
                    synchronized (ReceiverOptions.class) {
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

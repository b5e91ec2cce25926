/*
 * Message type holding a list of BoundingRect, an IntTriple and a flags int, served through a
 * dynamicMethod switch on operation codes. The object array for message info names
 * BoundingRect.class, the list's element type, alongside plain entries. Other codes produce new
 * instances, builders, the shared default instance or a parser created once.
 */
package unnamed;

public final class NestedOptions
        extends AbstractMessage
        implements MessageLiteOrBuilder {
    public static final NestedOptions DEFAULT_INSTANCE = new NestedOptions();
    /**
     * Starts as the shared EmptyList.EMPTY_LIST constant, so new and default instances share it
     * until it is replaced.
     */
    private ProtoList<BoundingRect> items = EmptyList.EMPTY_LIST;
    /**
     * Null in every freshly built instance, because no initializer or constructor code assigns it.
     */
    private IntTriple triple;
    private int flags;
    private static volatile FlagSet PARSER;

    static {
        AbstractMessage.registerDefaultInstance(NestedOptions.class, DEFAULT_INSTANCE);
    }

    private NestedOptions() {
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
                        BoundingRect.class,
                        "",
                };
                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        "",
                        objects
                );
            }
            case 3:
                return new NestedOptions();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                FlagSet parser = PARSER;
                if (parser == null) {
                    synchronized (NestedOptions.class) {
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
                // Method 2 and unknown codes return null.
                return null;
        }
    }
}

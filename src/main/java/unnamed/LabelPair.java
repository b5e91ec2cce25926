/*
 * Message type with two strings and an int flags field, handled through the same kind of
 * dynamicMethod switch as the other message classes here. Its default instance, registered during
 * class loading, is given to builders and message info. A parser over it is created once on
 * demand.
 */
package unnamed;

public final class LabelPair
        extends AbstractMessage
        implements MessageLiteOrBuilder {
    public static final LabelPair DEFAULT_INSTANCE = new LabelPair();
    /**
     * Both strings start as empty strings rather than null.
     */
    private String label = "";
    private String hint = "";
    private int flags;
    private static volatile FlagSet PARSER;

    static {
        AbstractMessage.registerDefaultInstance(LabelPair.class, DEFAULT_INSTANCE);
    }

    private LabelPair() {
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
                // Three entries go with the default instance into newMessageInfo; this is case 2,
                // reached by method 3.
                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        "",
                        objects
                );
            }
            case 3:
                return new LabelPair();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                FlagSet parser = PARSER;
                if (parser == null) {
                    synchronized (LabelPair.class) {
                        parser = PARSER;
                        if (parser == null) {
                            // Built only while holding the class lock and after a second null
                            // check, so at most one parser is ever stored.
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

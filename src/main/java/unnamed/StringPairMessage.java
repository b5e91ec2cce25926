/*
 * Message type pairing two strings with a flags int, which callers reach only through the
 * dynamicMethod switch on operation codes. Class loading creates and registers the default
 * instance. The switch returns a byte 1, three-entry message info built from that instance, new
 * empty instances, builders, the instance itself, or a parser cached after first use.
 */
package unnamed;

public final class StringPairMessage
        extends AbstractMessage
        implements MessageLiteOrBuilder {
    public static final StringPairMessage DEFAULT_INSTANCE = new StringPairMessage();
    /**
     * key and value start as empty strings, not null.
     */
    private String key = "";
    private String value = "";
    private int flags;
    private static volatile FlagSet PARSER;

    static {
        AbstractMessage.registerDefaultInstance(StringPairMessage.class, DEFAULT_INSTANCE);
    }

    private StringPairMessage() {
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
                return new StringPairMessage();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                FlagSet parser = PARSER;
                if (parser == null) {
                    // Re-reads PARSER under the class lock in case another thread set it while
                    // this one waited.
                    synchronized (StringPairMessage.class) {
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

/*
 * Message type of three strings and a count, operated on through dynamicMethod's switch over
 * operation codes. The registered default instance is given to builders and to four-entry message
 * info. New instances start with empty strings and a zero count, and a single parser is created
 * lazily and shared.
 */
package unnamed;

public final class TextTriple
        extends AbstractMessage
        implements MessageLiteOrBuilder {
    public static final TextTriple DEFAULT_INSTANCE = new TextTriple();
    /**
     * All three strings start as empty strings rather than null.
     */
    private String first = "";
    private String second = "";
    private String third = "";
    private int count;
    private static volatile FlagSet PARSER;

    static {
        AbstractMessage.registerDefaultInstance(TextTriple.class, DEFAULT_INSTANCE);
    }

    private TextTriple() {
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
                };
                // Built on each method-3 call from the shared default instance; nothing here
                // caches the result.
                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        "",
                        objects
                );
            }
            case 3:
                return new TextTriple();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // The volatile read outside the lock lets later calls return the cached parser
                // without synchronizing.
                FlagSet parser = PARSER;
                if (parser == null) {
                    synchronized (TextTriple.class) {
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

/*
 * Message type on an extendable base whose dynamicMethod also keeps a one-byte flag: code 1 reads
 * it and every code without its own case writes it. Other codes return new instances, a builder,
 * the shared default instance, message info with no object array, or a parser created once.
 */
package unnamed;

public final class ByteFlagMessage
        extends ExtendableMessage
        implements MessageLiteOrBuilder {
    public static final ByteFlagMessage DEFAULT_INSTANCE = new ByteFlagMessage();
    /**
     * Starts at 2 and stays there until the default branch overwrites it with 0 or 1.
     */
    private byte flag = 2;
    private static volatile FlagSet PARSER;

    static {
        AbstractMessage.registerDefaultInstance(ByteFlagMessage.class, DEFAULT_INSTANCE);
    }

    private ByteFlagMessage() {
    }

    @Override
    protected final Object dynamicMethod(int method,
                                         Object arg) {
        // Dispatch on the operation code
        switch (method - 1) {
            case 0:
                return flag;
            case 2: {
                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        "",
                        null
                );
            }
            case 3:
                return new ByteFlagMessage();
            case 4:
                return new CustomBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                FlagSet parser = PARSER;
                if (parser == null) {
                    synchronized (ByteFlagMessage.class) {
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
                // For example, method 2 with a null arg reaches here as case 1 and stores 0, so a
                // later method 1 returns 0; any non-null arg stores 1.
                flag = arg == null ? (byte) 0 :
                        (byte) 1;
                return null;
        }
    }
}

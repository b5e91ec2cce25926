/*
 * Defines a message type on MessageLite that holds a value string and an expiry int, and Request3
 * names Token in its layout array. Beside that message state it has two public, non-final fields,
 * box and flags. These do not follow the private, trailing-underscore style of the other fields.
 */
package unnamed;

public final class Token extends MessageLite implements MessageLiteOrBuilder {
    /**
     * A RotatedBox reference that starts null, while flags below starts at 0. Any code holding a
     * Token can set either field directly.
     */
    public RotatedBox box;
    public int flags;
    public static final Token DEFAULT_INSTANCE;
    private static volatile FlagSet PARSER;
    private String value_ = "";
    private int expiry_;

    private Token() {
    }

    static {
        Token token = new Token();
        DEFAULT_INSTANCE = token;
        MessageLite.registerDefaultInstance(Token.class, token);
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new Token();
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                FlagSet parser = PARSER;
                if (parser == null) {
                    synchronized (Token.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }
}

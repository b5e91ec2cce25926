/*
 * Message holding one token string that starts empty. The class initializer creates and registers
 * the default instance. dynamicMethod serves the numbered codes: 1 gives byte 1, 3 the layout
 * info, 4 a new instance, 5 a builder, 6 the default instance and 7 the parser.
 */
package unnamed;

public final class TokenInfo extends AbstractMessage implements MessageLiteOrBuilder {
    private static volatile FlagSet PARSER;
    private String token;
    public static final TokenInfo DEFAULT_INSTANCE;

    static {
        TokenInfo tokenInfo = new TokenInfo();
        DEFAULT_INSTANCE = tokenInfo;
        AbstractMessage.registerDefaultInstance(TokenInfo.class, tokenInfo);
    }

    private TokenInfo() {
        token = "";
    }

    @Override
    final protected Object dynamicMethod(int x, Object obj) {
        switch (x - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // There is one field, so the info array has a single entry.
                return AbstractMessage.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {""});
            case 3:
                return new TokenInfo();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                FlagSet parser = PARSER;
                if (parser == null) {
                    synchronized (TokenInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
        }
        // Code 2 and codes outside 1 to 7 fall out of the switch to here.
        return null;
    }
}

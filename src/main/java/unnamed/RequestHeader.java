/*
 * Header message with codes, a timestamp, session, token and nonce strings, a flag, and a protocol
 * version that starts at 1. Unlike its siblings, it keeps a memoized initialization byte. Code 1
 * returns that byte. Any unhandled code, code 2 included, sets it to 0 for a null argument and to
 * 1 otherwise.
 */
package unnamed;

public final class RequestHeader extends AbstractMessage implements MessageLiteOrBuilder {
    private static volatile FlagSet PARSER;
    public static final RequestHeader DEFAULT_INSTANCE;
    private int errorCode;
    private int kind;
    private long timestamp;
    private String sessionId;
    private String token;
    private String nonce;
    private boolean flag;
    private int bitField0;
    /**
     * Starts at 2, a value distinct from the 0 and 1 the default branch stores.
     */
    private byte memoizedIsInitialized;
    private int protocolVersion;

    static {
        RequestHeader requestHeader = new RequestHeader();
        DEFAULT_INSTANCE = requestHeader;
        AbstractMessage.registerDefaultInstance(RequestHeader.class, requestHeader);
    }

    private RequestHeader() {
        sessionId = "";
        // The protocol version defaults to 1 rather than 0.
        protocolVersion = 1;
        token = nonce = "";
        memoizedIsInitialized = 2;
    }

    @Override
    final protected Object dynamicMethod(int x, Object obj) {
        switch (x - 1) {
            case 0:
                // Returns the stored byte rather than a constant. For example, after a
                // default-branch call with a null argument it returns 0.
                return Byte.valueOf(memoizedIsInitialized);
            case 2:
                // The Dimens verifier is the eighth of ten entries.
                return AbstractMessage.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", "", "", "", "", "", Dimens.REQUEST_HEADER_VERIFIER, "", ""});
            case 3:
                return new RequestHeader();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                FlagSet parser = PARSER;
                if (parser == null) {
                    synchronized (RequestHeader.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Remembers whether the message was found to be initialized.
                memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}

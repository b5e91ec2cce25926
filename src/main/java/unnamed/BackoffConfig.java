/*
 * Protobuf-lite message with five int fields, where the constructor gives multiplier 1 and
 * maximumAttempts 5 and leaves the others at 0. The runtime drives it through the single dispatch
 * method a. That method reports the message as initialized, supplies field metadata that includes
 * an enum verifier, and hands out fresh instances, builders, the shared default and a parser
 * created on first request.
 */
package unnamed;

public final class BackoffConfig extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public int bitField0;
    public int delayMillis;
    public int maxRetries;
    public static final BackoffConfig DEFAULT_INSTANCE = new BackoffConfig();
    private static volatile Parser PARSER = null;
    public int minimumDelay;
    public int multiplier;
    public int maximumAttempts;

    static {
        GeneratedMessageLite.registerDefaultInstance(BackoffConfig.class, DEFAULT_INSTANCE);
    }

    private BackoffConfig() {
        this.multiplier = 1;
        this.maximumAttempts = 5;
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg1) {
        int var3 = 1;
        BackoffConfig instance;
        // The branch is methodToInvoke minus one. A request of 7 reaches case 6 and gets the
        // parser, while a request of 2 has no case, falls to default and returns null.
        switch (methodToInvoke - var3) {
            case 0:
                return (byte) var3;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", MessageTypes.BACKOFF_CONFIG_VERIFIER, ""});
            case 3:
                instance = new BackoffConfig();
                break;
            case 4:
                return new Builder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (BackoffConfig.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
        return instance;
    }
}

/*
 * Protobuf-lite message with a sequence number, origin, destination, route and stats, whose
 * metadata includes an enum verifier. Its dispatch method a caches the initialized state in
 * memoizedIsInitialized, which stays 2 until an unhandled code stores 0 or 1. Otherwise it returns
 * fresh instances, builders, the default instance and a parser made on first request.
 */
package unnamed;

public final class TrackerState extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TrackerState DEFAULT_INSTANCE = new TrackerState();
    private static volatile Parser PARSER = null;
    private int bitField;
    private int sequence;
    private Widget origin;
    private BorderStyle destination;
    private Config2 route;
    private UpdateInfo stats;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(TrackerState.class, DEFAULT_INSTANCE);
    }

    private TrackerState() {
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg1) {
        int var3 = 1;
        TrackerState instance;
        switch (methodToInvoke - var3) {
            case 0:
                // No computation here: the stored byte is returned as is.
                return this.memoizedIsInitialized;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", MessageTypes.TRACKER_STATE_VERIFIER, "", ""});
            case 3:
                instance = new TrackerState();
                break;
            case 4:
                return new Builder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (TrackerState.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // For example, a(2, someObject) stores 1 and a(2, null) stores 0; the call itself
                // returns null.
                if (arg1 == null) {
                    var3 = 0;
                }
                this.memoizedIsInitialized = (byte) var3;
                return null;
        }
        return instance;
    }
}

/*
 * Protobuf-lite message joining an endpoint, a config, a LinkConfig2 route and a connected flag.
 * Its dispatch method a caches the initialized state in memoizedIsInitialized, which reads 2 until
 * a code without a case writes 0 or 1. Otherwise it returns metadata, fresh instances, builders,
 * the default instance and a parser built once.
 */
package unnamed;

public final class LinkState extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final LinkState DEFAULT_INSTANCE = new LinkState();
    private static volatile Parser PARSER = null;
    private int bitField;
    private LayoutOptions endpoint;
    private IntQuadMessage config;
    private LinkConfig2 route;
    private boolean connected;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(LinkState.class, DEFAULT_INSTANCE);
    }

    private LinkState() {
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg1) {
        int var3 = 1;
        LinkState instance;
        switch (methodToInvoke - var3) {
            case 0:
                // Returns the cached byte unchanged, so a fresh instance reports 2.
                return this.memoizedIsInitialized;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 3:
                instance = new LinkState();
                break;
            case 4:
                return new Builder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (LinkState.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            // Stores 1 for a non-null arg1 and 0 for null; for example, a(9, "x") stores 1. Either
            // way the call returns null.
            default:
                if (arg1 == null) {
                    var3 = 0;
                }
                this.memoizedIsInitialized = (byte) var3;
                return null;
        }
        return instance;
    }
}

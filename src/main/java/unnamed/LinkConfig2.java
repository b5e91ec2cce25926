/*
 * Protobuf-lite message of four nested message fields whose dispatch method a also caches whether
 * the message is initialized. memoizedIsInitialized starts at 2, distinct from the 0 or 1 that the
 * default branch stores, and case 0 returns the cached byte as is. The other branches give
 * metadata, new instances, builders, the default instance and a parser made once.
 */
package unnamed;

public final class LinkConfig2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final LinkConfig2 DEFAULT_INSTANCE = new LinkConfig2();
    private static volatile Parser PARSER = null;
    private int bitField;
    private IntQuadMessage primary;
    private Settings3 secondary;
    private Widget transport;
    private Settings3 fallback;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(LinkConfig2.class, DEFAULT_INSTANCE);
    }

    private LinkConfig2() {
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg1) {
        int var3 = 1;
        LinkConfig2 instance;
        switch (methodToInvoke - var3) {
            case 0:
                return this.memoizedIsInitialized;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 3:
                instance = new LinkConfig2();
                break;
            case 4:
                return new Builder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (LinkConfig2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Any code without a case lands here and records 1 when arg1 is non-null, 0 when
                // it is null. For example, a(2, null) stores 0 and returns null.
                if (arg1 == null) {
                    var3 = 0;
                }
                this.memoizedIsInitialized = (byte) var3;
                return null;
        }
        return instance;
    }
}

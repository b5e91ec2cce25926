/*
 * Declares a GeneratedMessageLite message whose one int, limit_, defaults to -1 rather than 0,
 * plus bitField0_. The method a serves framework requests by operation code, and the static block
 * registers the default instance.
 */
package unnamed;

public final class LimitOptions extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final LimitOptions DEFAULT_INSTANCE = new LimitOptions();
    private static volatile Parser PARSER;
    private int bitField0_;
    private int limit_ = -1;

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", ""};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new LimitOptions();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // This is double-checked locking. The volatile PARSER is read once without the
                // lock, then read again inside the class lock, so racing threads create only one
                // DefaultParser, and volatile makes it visible fully built to later readers.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (LimitOptions.class) {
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

    private LimitOptions() {
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(LimitOptions.class, DEFAULT_INSTANCE);
    }
}

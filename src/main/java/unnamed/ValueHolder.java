/*
 * Serves two roles: a protobuf-lite message with content, kind and presence-bit fields handled by
 * the dispatch method a, and a plain holder built through the public constructor. In the message
 * role it reports itself always initialized and returns metadata naming Counter and
 * SampleSetProto, new instances, builders, the default instance and a parser made once.
 */
package unnamed;

public final class ValueHolder extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ValueHolder DEFAULT_INSTANCE = new ValueHolder();
    private static volatile Parser PARSER = null;
    private int bitField;
    private Object content;
    private int kind = 0;

    static {
        GeneratedMessageLite.registerDefaultInstance(ValueHolder.class, DEFAULT_INSTANCE);
    }

    /**
     * Used for DEFAULT_INSTANCE and case 3, leaving value null, content null and kind 0.
     */
    private ValueHolder() {
    }

    /** In its holder role: one mutable value for whoever reads it. */
    public Object value;

    /**
     * Sets only value; the message fields keep their defaults.
     */
    public ValueHolder(Object value) {
        this.value = value;
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg1) {
        int var3 = 1;
        ValueHolder instance;
        switch (methodToInvoke - var3) {
            case 0:
                return (byte) var3;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", Counter.class, SampleSetProto.class});
            case 3:
                instance = new ValueHolder();
                break;
            case 4:
                return new Builder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ValueHolder.class) {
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

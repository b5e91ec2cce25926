/*
 * Protobuf-lite message whose only field is a repeated list of MotionSample entries, which the
 * metadata names. The dispatch method a reports it always initialized and hands out new instances,
 * builders, the default instance and a parser made once.
 */
package unnamed;

public final class SampleBatch extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SampleBatch DEFAULT_INSTANCE = new SampleBatch();
    private static volatile Parser PARSER = null;
    /**
     * Starts as the shared immutable empty list, so each instance begins with no samples and needs
     * a mutable copy before any are added.
     */
    private ProtobufList samples = ProtobufArrayList.EMPTY_LIST;

    static {
        GeneratedMessageLite.registerDefaultInstance(SampleBatch.class, DEFAULT_INSTANCE);
    }

    private SampleBatch() {
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg1) {
        int var3 = 1;
        SampleBatch instance;
        // A code of 4 gives case 3 and a new empty batch; codes with no case return null.
        switch (methodToInvoke - var3) {
            case 0:
                return (byte) var3;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", MotionSample.class});
            case 3:
                instance = new SampleBatch();
                break;
            case 4:
                return new Builder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (SampleBatch.class) {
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

/*
 * Protobuf-lite message for one sample: pointer id, pressure, x and y, start, end and duration
 * times, kind, an active flag and a label. Only label has a set default, the empty string; the
 * numeric fields start at 0. The dispatch method a reports it always initialized and supplies
 * metadata, new instances, builders, the default instance and a parser.
 */
package unnamed;

public final class MotionSample extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final MotionSample DEFAULT_INSTANCE = new MotionSample();
    private static volatile Parser PARSER = null;
    private int bitField;
    private int pointerId;
    private float pressure;
    private long startTime;
    private boolean active;
    private float x;
    private float y;
    private long endTime;
    private int kind;
    private long duration;
    /**
     * Set here rather than left null, so reading label on a fresh or default instance gives an
     * empty string.
     */
    private String label = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(MotionSample.class, DEFAULT_INSTANCE);
    }

    private MotionSample() {
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg1) {
        int var3 = 1;
        MotionSample instance;
        switch (methodToInvoke - var3) {
            case 0:
                return (byte) var3;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", "", "", "", ""});
            case 3:
                instance = new MotionSample();
                break;
            case 4:
                return new Builder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked: only the first caller to pass the lock builds the parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (MotionSample.class) {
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

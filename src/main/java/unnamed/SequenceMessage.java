/*
 * Declares a GeneratedMessageLite message with three ints (endIndex_, startIndex_ and stepSize_),
 * a list values_ and bitField0_. The method a serves framework requests by operation code, and the
 * static block registers the default instance.
 */
package unnamed;

public final class SequenceMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SequenceMessage DEFAULT_INSTANCE = new SequenceMessage();
    private static volatile Parser PARSER;
    private int bitField0_;
    private int endIndex_;
    private int startIndex_;
    private int stepSize_;
    private ProtoList values_ = EmptyList.INSTANCE;

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Each call to this case builds a new array and a new info object. Nothing is
                // cached here, unlike the parser in case 6.
                Object[] objArr = {"", "", ValueCheck.CHECK_16, "", "", ""};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new SequenceMessage();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (SequenceMessage.class) {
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

    /**
     * The constructor is private, so outside code reaches instances only through DEFAULT_INSTANCE
     * or the objects that a returns.
     */
    private SequenceMessage() {
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(SequenceMessage.class, DEFAULT_INSTANCE);
    }
}

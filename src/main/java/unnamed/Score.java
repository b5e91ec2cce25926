/*
 * Defines a message type on MessageLite that holds label and category strings and a double value_.
 * Settings7 names Score as the class in its layout array. The static block registers the default
 * instance, and dynamicMethod serves it, new instances, builders and a parser created on first
 * request.
 */
package unnamed;

public final class Score extends MessageLite implements MessageLiteOrBuilder {
    public static final Score DEFAULT_INSTANCE;
    private static volatile FlagSet PARSER;
    private String label_ = "";
    private String category_ = "";
    /**
     * A double with no explicit initializer, so it starts at 0.0 on every instance, the default
     * instance included.
     */
    private double value_;

    private Score() {
    }

    static {
        Score score = new Score();
        DEFAULT_INSTANCE = score;
        MessageLite.registerDefaultInstance(Score.class, score);
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new Score();
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                FlagSet parser = PARSER;
                if (parser == null) {
                    synchronized (Score.class) {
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
}

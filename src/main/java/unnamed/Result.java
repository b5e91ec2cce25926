/*
 * Defines a message type on MessageLite that holds a Score and a ResultDetails, both null on a new
 * instance. Response2 and Batch3 name Result in their layouts. The static block registers the
 * default instance, and dynamicMethod serves it, new instances, builders and a shared parser.
 */
package unnamed;

public final class Result extends MessageLite implements MessageLiteOrBuilder {
    public static final Result DEFAULT_INSTANCE;
    private static volatile FlagSet PARSER;
    private Score score_;
    private ResultDetails details_;

    private Result() {
    }

    static {
        Result result = new Result();
        DEFAULT_INSTANCE = result;
        MessageLite.registerDefaultInstance(Result.class, result);
    }

    @Override
    protected final Object dynamicMethod(int MethodToInvoke, Object arg) {
        switch (MethodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                // Returns a distinct object for each request; its fields start at their declared
                // defaults, so score_ and details_ are null.
                return new Result();
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                FlagSet parser = PARSER;
                if (parser == null) {
                    synchronized (Result.class) {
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

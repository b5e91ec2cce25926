/*
 * Defines a message type on MessageLite with status and message strings and a results_ list, and
 * Result is the class reference in its layout array. Batch3 names Response2 in its own layout.
 * dynamicMethod serves the default instance, new instances, builders and a parser created on first
 * request.
 */
package unnamed;

public final class Response2 extends MessageLite implements MessageLiteOrBuilder {
    public static final Response2 DEFAULT_INSTANCE;
    private static volatile FlagSet PARSER;
    private String status_ = "";
    private ProtoList results_ = EmptyList.EMPTY;
    private String message_ = "";

    private Response2() {
    }

    static {
        Response2 response2 = new Response2();
        DEFAULT_INSTANCE = response2;
        MessageLite.registerDefaultInstance(Response2.class, response2);
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"", "", Result.class, ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new Response2();
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Copies the volatile field into a local, so the null check and the return use a
                // single read and the method returns exactly the object it checked.
                FlagSet parser = PARSER;
                if (parser == null) {
                    synchronized (Response2.class) {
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

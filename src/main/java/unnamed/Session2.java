/*
 * Defines a small message type on MessageLite that holds a session id string and a startTime_ int,
 * and Request3 names Session2 in its layout array. The static block registers the default
 * instance. dynamicMethod serves it, new instances, builders and a parser created on first
 * request.
 */
package unnamed;

public final class Session2 extends MessageLite implements MessageLiteOrBuilder {
    public static final Session2 DEFAULT_INSTANCE;
    private static volatile FlagSet PARSER;
    private String sessionId_ = "";
    private int startTime_;

    private Session2() {
    }

    static {
        Session2 session2 = new Session2();
        DEFAULT_INSTANCE = session2;
        MessageLite.registerDefaultInstance(Session2.class, session2);
    }

    @Override
    protected final Object dynamicMethod(int MethodToInvoke, Object arg) {
        switch (MethodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"", ""};
                return newMessageInfo(DEFAULT_INSTANCE,
                        "", objects);
            case 3:
                return new Session2();
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                FlagSet parser = PARSER;
                if (parser == null) {
                    // Locking on Session2.class makes the recheck and the store a single step for
                    // threads racing to create the first parser.
                    synchronized (Session2.class) {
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

/*
 * Defines a message type on MessageLite that holds two strings and two int counters, and its
 * layout array carries CLIENT_INFO_VERIFIER from EnumVerifiers. The constructor is private, so
 * instances come only from the static block or from dynamicMethod.
 */
package unnamed;

public final class ClientInfo2 extends MessageLite implements MessageLiteOrBuilder {
    public static final ClientInfo2 DEFAULT_INSTANCE;
    private static volatile FlagSet PARSER;
    private String clientId_ = "";
    private String clientSecret_ = "";
    private int retryCount_;
    private int sessionCount_;

    private ClientInfo2() {
    }

    static {
        ClientInfo2 clientInfo2 = new ClientInfo2();
        DEFAULT_INSTANCE = clientInfo2;
        MessageLite.registerDefaultInstance(ClientInfo2.class, clientInfo2);
    }

    @Override
    protected final Object dynamicMethod(int MethodToInvoke, Object arg) {
        switch (MethodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"", "", EnumVerifiers.CLIENT_INFO_VERIFIER, "", ""};
                return newMessageInfo(DEFAULT_INSTANCE,
                        "", objects);
            case 3:
                return new ClientInfo2();
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Reads the volatile field once into a local. Only when that read is null does the
                // thread lock the class and check again, so two racing threads cannot both store a
                // new DefaultParser.
                FlagSet parser = PARSER;
                if (parser == null) {
                    synchronized (ClientInfo2.class) {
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

/*
 * Defines a message type on MessageLite whose layout array ties it to eight other classes: Point4,
 * ClientInfo2, Size3, RequestPayload, DeviceInfo2, Session2, Dimensions8 and Token. It keeps one
 * Object payload_ with an int payloadCase_ beside it, plus enabled_, priority_ and bitField0_. It
 * also passes REQUEST_VERIFIER to the base class, and Envelope6 holds one as its request_ field.
 */
package unnamed;

public final class Request3 extends MessageLite implements MessageLiteOrBuilder {
    public static final Request3 DEFAULT_INSTANCE;
    private static volatile FlagSet PARSER;
    /**
     * Typed as Object, so one field can reference values of different types; it starts null, and
     * payloadCase_ starts at 0.
     */
    private Object payload_;
    private int bitField0_;
    private int payloadCase_;
    private boolean enabled_;
    private int priority_ = 0;

    private Request3() {
    }

    static {
        Request3 request3 = new Request3();
        DEFAULT_INSTANCE = request3;
        MessageLite.registerDefaultInstance(Request3.class, request3);
    }

    @Override
    protected final Object dynamicMethod(int MethodToInvoke, Object arg) {
        switch (MethodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"", "", "", "", EnumVerifiers.REQUEST_VERIFIER, Point4.class, ClientInfo2.class, Size3.class, RequestPayload.class, DeviceInfo2.class, Session2.class, Dimensions8.class, Token.class, ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new Request3();
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                FlagSet parser = PARSER;
                if (parser == null) {
                    synchronized (Request3.class) {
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

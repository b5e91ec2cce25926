/*
 * Defines a message type on MessageLite whose content sits in one Object field, body_, with an int
 * bodyCase_ beside it. The layout array names three classes: PrimaryBody, SecondaryBody and
 * TertiaryBody. A registered default instance and dynamicMethod supply new instances, builders and
 * a parser built on first request.
 */
package unnamed;

public final class Payload4 extends MessageLite implements MessageLiteOrBuilder {
    public static final Payload4 DEFAULT_INSTANCE;
    private static volatile FlagSet PARSER;
    /**
     * Typed as Object, so this one field can reference values of different types; it starts null,
     * and bodyCase_ starts at 0.
     */
    private Object body_;
    private int bodyCase_ = 0;

    private Payload4() {
    }

    static {
        Payload4 payload4 = new Payload4();
        DEFAULT_INSTANCE = payload4;
        MessageLite.registerDefaultInstance(Payload4.class, payload4);
    }

    @Override
    protected final Object dynamicMethod(int MethodToInvoke, Object arg) {
        switch (MethodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"", "", PrimaryBody.class, SecondaryBody.class, TertiaryBody.class};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new Payload4();
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                FlagSet parser = PARSER;
                if (parser == null) {
                    synchronized (Payload4.class) {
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

/*
 * Defines a message type on MessageLite with one depth int and a bitField0_ int beside it. Its
 * layout array carries DIMENSIONS_VERIFIER, the same verifier DeviceInfo2 uses, and dynamicMethod
 * serves the default instance, new instances, builders and a parser built on first request.
 */
package unnamed;

public final class Dimensions8 extends MessageLite implements MessageLiteOrBuilder {
    public static final Dimensions8 DEFAULT_INSTANCE;
    private static volatile FlagSet PARSER;
    private int bitField0_;
    private int depth_;

    private Dimensions8() {
    }

    static {
        Dimensions8 dimensions8 = new Dimensions8();
        DEFAULT_INSTANCE = dimensions8;
        MessageLite.registerDefaultInstance(Dimensions8.class, dimensions8);
    }

    @Override
    protected final Object dynamicMethod(int MethodToInvoke, Object arg) {
        switch (MethodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"", "", EnumVerifiers.DIMENSIONS_VERIFIER};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                // Builds a new object for each request; only this branch and the static block call
                // the private constructor.
                return new Dimensions8();
            case 4:
                // Each call yields a new MessageBuilder that is given DEFAULT_INSTANCE rather than
                // this, whichever instance the request arrives on.
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                FlagSet parser = PARSER;
                if (parser == null) {
                    synchronized (Dimensions8.class) {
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

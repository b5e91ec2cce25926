/*
 * Defines a message type on MessageLite with a locale string, a sequence int and a bitField0_ int,
 * and passes METADATA_VERIFIER to the base class in its layout array. Envelope6 holds an instance
 * of this type in its metadata_ field.
 */
package unnamed;

public final class Metadata2 extends MessageLite implements MessageLiteOrBuilder {
    public static final Metadata2 DEFAULT_INSTANCE;
    private static volatile FlagSet PARSER;
    private int bitField0_;
    private String locale_ = "";
    private int sequence_;

    private Metadata2() {
    }

    static {
        Metadata2 metadata2 = new Metadata2();
        DEFAULT_INSTANCE = metadata2;
        MessageLite.registerDefaultInstance(Metadata2.class, metadata2);
    }

    @Override
    protected final Object dynamicMethod(int MethodToInvoke, Object arg) {
        // Subtracting one maps codes 1 to 7 onto cases 0 to 6. A code of 0 becomes -1 and, like
        // code 2, returns null from default.
        switch (MethodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"", "", EnumVerifiers.METADATA_VERIFIER, ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new Metadata2();
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                FlagSet parser = PARSER;
                if (parser == null) {
                    synchronized (Metadata2.class) {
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

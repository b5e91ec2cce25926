/*
 * Defines a small message type on MessageLite with an area_ int and a bitField0_ int, and passes
 * SIZE_VERIFIER to the base class in its layout array. Request3 names Size3 among its layout
 * classes.
 */
package unnamed;

public final class Size3 extends MessageLite implements MessageLiteOrBuilder {
    public static final Size3 DEFAULT_INSTANCE;
    private static volatile FlagSet PARSER;
    private int area_;
    private int bitField0_;

    private Size3() {
    }

    static {
        Size3 size3 = new Size3();
        DEFAULT_INSTANCE = size3;
        // Registration happens after DEFAULT_INSTANCE is assigned, inside class initialization,
        // which the JVM runs once per class.
        MessageLite.registerDefaultInstance(Size3.class, size3);
    }

    @Override
    protected final Object dynamicMethod(int MethodToInvoke, Object arg) {
        switch (MethodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"", "", EnumVerifiers.SIZE_VERIFIER};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new Size3();
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                FlagSet parser = PARSER;
                if (parser == null) {
                    synchronized (Size3.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                // Returns the same parser on every later call, because PARSER is assigned only
                // inside the null branch above.
                return parser;
            default:
                return null;
        }
    }
}

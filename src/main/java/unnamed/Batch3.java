/*
 * Defines a message type on MessageLite with two list fields, and the layout array names Result
 * and Response2 as classes. A static block registers the shared default instance, and
 * dynamicMethod serves it, new instances, builders, the layout and one shared parser.
 */
package unnamed;

public final class Batch3 extends MessageLite implements MessageLiteOrBuilder {
    public static final Batch3 DEFAULT_INSTANCE;
    private static volatile FlagSet PARSER;
    private ProtoList first_ = EmptyList.EMPTY;
    /**
     * Field initializers run in order, so second_ takes the same EmptyList.EMPTY reference that
     * first_ received on the line above. Both lists therefore start as that one shared object.
     */
    private ProtoList second_ = first_;

    private Batch3() {
    }

    static {
        Batch3 batch3 = new Batch3();
        DEFAULT_INSTANCE = batch3;
        MessageLite.registerDefaultInstance(Batch3.class, batch3);
    }

    @Override
    protected final Object dynamicMethod(int MethodToInvoke, Object arg) {
        switch (MethodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"", Result.class, "", Response2.class};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new Batch3();
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                FlagSet parser = PARSER;
                if (parser == null) {
                    synchronized (Batch3.class) {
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

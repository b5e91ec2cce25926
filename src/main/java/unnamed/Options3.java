/*
 * Defines a message type on MessageLite with one list field, settings_, and Settings7 is the class
 * reference in its layout array. The static block registers the default instance, and
 * dynamicMethod serves it, new instances, builders and the parser.
 */
package unnamed;

public final class Options3 extends MessageLite implements MessageLiteOrBuilder {
    public static final Options3 DEFAULT_INSTANCE;
    private static volatile FlagSet PARSER;
    /**
     * Starts as the shared EmptyList.EMPTY object, so every new instance begins with that same
     * empty list reference rather than null.
     */
    private ProtoList settings_ = EmptyList.EMPTY;

    private Options3() {
    }

    static {
        Options3 options3 = new Options3();
        DEFAULT_INSTANCE = options3;
        MessageLite.registerDefaultInstance(Options3.class, options3);
    }

    @Override
    protected final Object dynamicMethod(int MethodToInvoke, Object arg) {
        switch (MethodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"", Settings7.class};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new Options3();
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                FlagSet parser = PARSER;
                if (parser == null) {
                    synchronized (Options3.class) {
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

/*
 * Defines a message that groups four nested messages with a bit field, dispatching its framework
 * operations through dynamicMethod. The static block registers one default instance, and a parser
 * is built lazily and then shared.
 */
package unnamed;

public final class Config2 extends AbstractMessage implements MessageLiteOrBuilder {
    private static volatile FlagSet PARSER;

    public static final Config2 DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new Config2();
        AbstractMessage.registerDefaultInstance(Config2.class, DEFAULT_INSTANCE);
    }

    private int bitField0;
    private Dimensions2 bounds;
    private LanguageLabel margins;
    private LocalizedLabel colors;
    private NamedValue animation;

    /**
     * Nothing is set here, so all four nested references start as null and bitField0 starts as 0
     * on every new instance.
     */
    private Config2() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // Codes 4, 5, 6 and 7 map to cases 3 to 6: a new Config2, a builder over the default, the
        // default itself, and the shared parser.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] fieldNames = new Object[]{"", "", "", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE,
                        "",
                        fieldNames);
            case 3:
                return new Config2();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                FlagSet parser = PARSER;
                if (parser == null) {
                    // Locking on the class object means only one thread at a time can create and
                    // publish the parser.
                    synchronized (Config2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
        }
    }
}

/*
 * Defines a message type on MessageLite that holds a name string and a values_ list, and Score is
 * the class reference in its layout array. Options3 names Settings7 in its layout, so the layout
 * class references chain from Options3 to Settings7 to Score.
 */
package unnamed;

public final class Settings7 extends MessageLite implements MessageLiteOrBuilder {
    public static final Settings7 DEFAULT_INSTANCE;
    private static volatile FlagSet PARSER;
    private String name_ = "";
    private ProtoList values_ = EmptyList.EMPTY;

    private Settings7() {
    }

    static {
        Settings7 settings7 = new Settings7();
        DEFAULT_INSTANCE = settings7;
        MessageLite.registerDefaultInstance(Settings7.class, settings7);
    }

    @Override
    protected final Object dynamicMethod(int MethodToInvoke, Object arg) {
        switch (MethodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"", "", Score.class};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new Settings7();
            case 4:
                // Builder requests get a new MessageBuilder over DEFAULT_INSTANCE on each call;
                // unlike the parser, nothing is cached for builders.
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                FlagSet parser = PARSER;
                if (parser == null) {
                    synchronized (Settings7.class) {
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

// Stand-in for the phenotype flag library's config entry message: a name and its values.
package unnamed;

public final class ConfigEntry extends AbstractMessage implements MessageLiteOrBuilder {
    public static final ConfigEntry DEFAULT_INSTANCE;
    private static volatile FlagSet PARSER;
    public int bits;
    public String name = "";
    public ProtoList values = EmptyList.EMPTY;

    static {
        ConfigEntry instance = new ConfigEntry();
        DEFAULT_INSTANCE = instance;
        AbstractMessage.registerDefaultInstance(ConfigEntry.class, instance);
    }

    private ConfigEntry() {
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", ""});
            case 3:
                return new ConfigEntry();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                FlagSet parser = PARSER;
                if (parser == null) {
                    synchronized (ConfigEntry.class) {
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

// Stand-in for the phenotype flag library's config map message: entries by key.
package unnamed;

public final class ConfigMap extends AbstractMessage implements MessageLiteOrBuilder {
    public static final ConfigMap DEFAULT_INSTANCE;
    private static volatile FlagSet PARSER;
    public java.util.Map entries = new java.util.LinkedHashMap();

    static {
        ConfigMap instance = new ConfigMap();
        DEFAULT_INSTANCE = instance;
        AbstractMessage.registerDefaultInstance(ConfigMap.class, instance);
    }

    private ConfigMap() {
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {""});
            case 3:
                return new ConfigMap();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                FlagSet parser = PARSER;
                if (parser == null) {
                    synchronized (ConfigMap.class) {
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

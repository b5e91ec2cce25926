/*
 * Wraps a single repeated list whose elements are LabelConfig2 messages, the class named in its
 * layout info. The static block builds and registers the shared default instance. dynamicMethod
 * returns a constant initialized flag, new instances, a ProtoBuilder, the default instance, or a
 * parser created on first request.
 */
package unnamed;

public final class LabelListConfig extends AbstractMessage implements MessageLiteOrBuilder {
    public static final LabelListConfig DEFAULT_INSTANCE;
    private static volatile FlagSet PARSER;
    /**
     * Starts as the shared EmptyList.EMPTY, so the default instance holds an empty list rather
     * than null.
     */
    private ProtoList labels = EmptyList.EMPTY;

    static {
        LabelListConfig labelListConfig = new LabelListConfig();
        DEFAULT_INSTANCE = labelListConfig;
        AbstractMessage.registerDefaultInstance(LabelListConfig.class, labelListConfig);
    }

    private LabelListConfig() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", LabelConfig2.class});
            case 3:
                return new LabelListConfig();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The null check is repeated inside the synchronized block, so a thread that
                // waited on the lock reuses the parser another thread has just stored.
                FlagSet flagSet = PARSER;
                if (flagSet == null) {
                    synchronized (LabelListConfig.class) {
                        flagSet = PARSER;
                        if (flagSet == null) {
                            flagSet = new DefaultParser(DEFAULT_INSTANCE);
                            PARSER = flagSet;
                        }
                    }
                }
                return flagSet;
            default:
                return null;
        }
    }
}

/*
 * Holds one repeated list of NamedOptions messages, the type named in its layout info, and
 * ProcessorSettings references it in its own layout. The static block registers the default
 * instance. dynamicMethod returns a constant initialized flag, new instances, builders, that
 * instance, or a parser built on first use.
 */
package unnamed;

public final class NamedListConfig extends AbstractMessage implements MessageLiteOrBuilder {
    public static final NamedListConfig DEFAULT_INSTANCE;
    private static volatile FlagSet PARSER;
    /**
     * Starts as the shared EmptyList.EMPTY, so an unset list is empty, not null.
     */
    private ProtoList entries = EmptyList.EMPTY;

    static {
        NamedListConfig namedListConfig = new NamedListConfig();
        DEFAULT_INSTANCE = namedListConfig;
        AbstractMessage.registerDefaultInstance(NamedListConfig.class, namedListConfig);
    }

    private NamedListConfig() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", NamedOptions.class});
            case 3:
                return new NamedListConfig();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The local copy keeps the null check and the return on one value, even if another
                // thread writes PARSER meanwhile.
                FlagSet flagSet = PARSER;
                if (flagSet == null) {
                    synchronized (NamedListConfig.class) {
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

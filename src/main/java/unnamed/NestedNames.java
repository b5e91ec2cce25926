/*
 * Holds a single repeated names list, and ModelSettings uses it as the type of its options field.
 * The static block builds and registers the shared default instance. dynamicMethod returns a
 * constant initialized flag, layout info, new instances, builders, the default instance, or a
 * parser made once.
 */
package unnamed;

public final class NestedNames extends AbstractMessage implements MessageLiteOrBuilder {
    public static final NestedNames DEFAULT_INSTANCE;
    private static volatile FlagSet PARSER;
    /**
     * Starts as the shared EmptyList.EMPTY, so a new instance reports an empty list.
     */
    private ProtoList names = EmptyList.EMPTY;

    static {
        NestedNames nestedNames = new NestedNames();
        DEFAULT_INSTANCE = nestedNames;
        AbstractMessage.registerDefaultInstance(NestedNames.class, nestedNames);
    }

    private NestedNames() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{""});
            case 3:
                return new NestedNames();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Later calls find PARSER already set and return it without locking, and only the
                // first callers race into the synchronized block.
                FlagSet flagSet = PARSER;
                if (flagSet == null) {
                    synchronized (NestedNames.class) {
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

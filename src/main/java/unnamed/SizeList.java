/*
 * Message type holding one list of entries whose field table refers to SizeConfig. Its dispatch
 * answers AbstractMessage's numbered requests with 1, that table, new instances, builders over
 * DEFAULT_INSTANCE, the default, or one lazily created parser.
 */
package unnamed;

public final class SizeList extends AbstractMessage implements fll {
    public static final SizeList DEFAULT_INSTANCE;
    private static volatile FlagSet PARSER;
    public ProtoList entries;

    private SizeList() {
        // entries starts as the shared empty list, not null.
        EmptyList emptyList = EmptyList.EMPTY;
        this.entries = emptyList;
    }

    static {
        SizeList defaultInstance = new SizeList();
        DEFAULT_INSTANCE = defaultInstance;
        AbstractMessage.registerDefault(SizeList.class, defaultInstance);
    }

    @Override // unnamed.AbstractMessage
    protected final Object dispatch(int methodToInvoke, Object arg0) {
        // One-based codes; code 2 and unknown codes return null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", SizeConfig.class};
                return buildMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new SizeList();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                FlagSet p = PARSER;
                if (p == null) {
                    // Rechecked under the class lock so only one parser is created.
                    synchronized (SizeList.class) {
                        p = PARSER;
                        if (p == null) {
                            p = new DefaultParser(DEFAULT_INSTANCE);
                            PARSER = p;
                        }
                    }
                }
                return p;
            default:
                return null;
        }
    }
}

/*
 * Message type holding one list of entries whose field table refers to Sample2. Its dispatch
 * answers AbstractMessage's numbered requests with 1, that table, new instances, builders over
 * DEFAULT_INSTANCE, the default, or one lazily created parser.
 */
package unnamed;

public final class SampleList extends AbstractMessage implements fll {
    public static final SampleList DEFAULT_INSTANCE;
    private static volatile FlagSet PARSER;
    public ProtoList entries;

    private SampleList() {
        // entries starts as the shared empty list, not null.
        EmptyList emptyList = EmptyList.EMPTY;
        this.entries = emptyList;
    }

    static {
        SampleList defaultInstance = new SampleList();
        DEFAULT_INSTANCE = defaultInstance;
        AbstractMessage.registerDefault(SampleList.class, defaultInstance);
    }

    @Override // unnamed.AbstractMessage
    protected final Object dispatch(int methodToInvoke, Object arg0) {
        // One-based codes; code 2 and unknown codes return null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", Sample2.class};
                return buildMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new SampleList();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                FlagSet p = PARSER;
                if (p == null) {
                    // Rechecked under the class lock so only one parser is created.
                    synchronized (SampleList.class) {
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

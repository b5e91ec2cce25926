/*
 * Message type holding one list, whose field table refers to Choice. Its dispatch answers
 * AbstractMessage's numbered requests with 1, that table, new instances, builders over
 * DEFAULT_INSTANCE, the default itself, or one lazily created parser.
 */
package unnamed;

public final class ChoiceList extends AbstractMessage implements fll {
    public static final ChoiceList DEFAULT_INSTANCE;
    private static volatile FlagSet PARSER;
    private ProtoList list;

    private ChoiceList() {
        // list starts as the shared empty list, not null.
        EmptyList emptyList = EmptyList.EMPTY;
        this.list = emptyList;
    }

    static {
        ChoiceList defaultInstance = new ChoiceList();
        DEFAULT_INSTANCE = defaultInstance;
        AbstractMessage.registerDefault(ChoiceList.class, defaultInstance);
    }

    @Override // unnamed.AbstractMessage
    protected final Object dispatch(int methodToInvoke, Object arg0) {
        // One-based codes; code 2 and unknown ones give null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return buildMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", Choice.class});
            case 3:
                return new ChoiceList();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                FlagSet p = PARSER;
                // The volatile read skips the lock once PARSER is set, and the locked recheck
                // keeps creation to one parser.
                if (p == null) {
                    synchronized (ChoiceList.class) {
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

/*
 * Message type with a list, an int kind paired with a value object and flags, and x and y ints.
 * Its dispatch answers AbstractMessage's numbered requests with 1, the field table, new instances,
 * builders, the registered default, or a lazily created shared parser.
 */
package unnamed;

public final class Choice extends AbstractMessage implements fll {
    public static final Choice DEFAULT_INSTANCE;
    private static volatile FlagSet PARSER;
    private int flags = 0;
    private ProtoList items;
    private int kind;
    private Object value;
    private int x;
    private int y;

    private Choice() {
        // items starts as the shared empty list, not null.
        EmptyList emptyList = EmptyList.EMPTY;
        this.items = emptyList;
    }

    static {
        Choice defaultInstance = new Choice();
        DEFAULT_INSTANCE = defaultInstance;
        AbstractMessage.registerDefault(Choice.class, defaultInstance);
    }

    @Override // unnamed.AbstractMessage
    protected final Object dispatch(int methodToInvoke, Object arg0) {
        // One-based codes; code 2 and unknown codes return null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The table refers to OptionValuesList and Bounds between its string entries.
                return buildMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", OptionValuesList.class, "", Bounds.class});
            case 3:
                return new Choice();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                FlagSet p = PARSER;
                // Rechecked under the class lock so only one parser is created.
                if (p == null) {
                    synchronized (Choice.class) {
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

/*
 * Keeps private step and limit counters and a public groups list. Dispatch builds field info that
 * references FieldVerifiers.planVerifier and LogEntry.class, and hands out the registered default,
 * new instances, builders and a parser made on first demand.
 */
package unnamed;

public final class Plan extends AbstractMessage implements MessageLiteOrBuilder {
    private int step;
    /**
     * limit is the one field here with a nonzero start: defaultInstance and every new Plan begin
     * with 1, while step begins at 0.
     */
    private int limit = 1;
    public ProtoList groups = EmptyList.EMPTY;

    public static final Plan defaultInstance = new Plan();

    static {
        AbstractMessage.registerDefault(Plan.class, defaultInstance);
    }

    private Plan() {
    }

    @Override
    protected final Object dispatch(int methodToInvoke, Object args) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return createMessageInfo(defaultInstance,
                        "",
                        new Object[]{"", "", FieldVerifiers.planVerifier, "", LogEntry.class});
            case 3:
                return new Plan();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                    FlagSet parser = Plan.parser;
                    if (parser == null) {
                        synchronized (Plan.class) {
                            parser = Plan.parser;
                            // Rechecked inside the lock because another thread may have assigned
                            // the parser between the first check and acquiring Plan.class.
                            if (parser == null) {
                                parser = new DefaultParser (defaultInstance);
                                Plan.parser = parser;
                            }
                        }
                    }
                    return parser;
            default:
                return null;
        }
    }

    private static volatile FlagSet parser;
}

/*
 * Pairs a closed flag and width and height with two optional Layout references, inner and outer.
 * Dispatch serves AbstractMessage with field info, the registered default, fresh instances,
 * builders from the default and a parser constructed once.
 */
package unnamed;

public final class Route extends AbstractMessage implements MessageLiteOrBuilder {
    public boolean closed;
    public int width;
    public int height;
    /**
     * inner and outer both start null; nothing in this class creates Layout objects for them.
     */
    public Layout inner;
    public Layout outer;

    public static final Route defaultInstance = new Route();

    static {
        AbstractMessage.registerDefault(Route.class, defaultInstance);
    }

    private Route() {
    }

    @Override
    protected final Object dispatch(int methodToInvoke, Object args) {
        // Example: methodToInvoke 4 becomes 3 and returns a new Route, while 6 becomes 5 and
        // returns the shared defaultInstance.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return createMessageInfo(defaultInstance,
                        "",
                        new Object[]{"", "", "", "", ""});
            case 3:
                return new Route();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                    FlagSet parser = Route.parser;
                    if (parser == null) {
                        synchronized (Route.class) {
                            parser = Route.parser;
                            if (parser == null) {
                                parser = new DefaultParser (defaultInstance);
                                Route.parser = parser;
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

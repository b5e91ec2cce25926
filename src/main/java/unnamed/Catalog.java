/*
 * Groups two int counters, two private flags and two lists that start as the shared
 * EmptyList.EMPTY. The message info in dispatch references Invoice.class and Profile.class.
 * Otherwise dispatch maps shifted codes to the default instance, new instances, builders and a
 * parser built once.
 */
package unnamed;

public final class Catalog extends AbstractMessage implements MessageLiteOrBuilder {
    public int pageSize;
    public int pageCount;
    private boolean loaded;
    private boolean closed;
    /**
     * items and tags hold the very same EmptyList.EMPTY object at first, shared with
     * defaultInstance and with every other new Catalog.
     */
    public ProtoList items = EmptyList.EMPTY;
    public ProtoList tags = EmptyList.EMPTY;

    public static final Catalog defaultInstance = new Catalog();

    static {
        AbstractMessage.registerDefault(Catalog.class, defaultInstance);
    }

    private Catalog() {
    }

    @Override
    protected final Object dispatch(int methodToInvoke, Object args) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return createMessageInfo(defaultInstance,
                        "",
                        new Object[]{"", "", "", Invoice.class, "", Profile.class, "", ""});
            case 3:
                return new Catalog();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                    FlagSet parser = Catalog.parser;
                    if (parser == null) {
                        synchronized (Catalog.class) {
                            parser = Catalog.parser;
                            if (parser == null) {
                                parser = new DefaultParser (defaultInstance);
                                Catalog.parser = parser;
                            }
                        }
                    }
                    return parser;
            default:
                return null;
        }
    }

    /**
     * Has no initializer, so it stays null from class load until the first dispatch call with code
     * 7 fills it. Dispatch is the only place that writes it.
     */
    private static volatile FlagSet parser;
}

/*
 * Stores a public title and description and a private rank, defaulting to empty strings and zero.
 * Dispatch hands AbstractMessage the field info, the shared default, new instances, builders from
 * that default, and a single lazily created parser.
 */
package unnamed;

public final class Label extends AbstractMessage implements MessageLiteOrBuilder {
    public String title = "";
    public String description = "";
    /**
     * Nothing in this class assigns rank, so it keeps its zero default here.
     */
    private int rank;

    public static final Label defaultInstance = new Label();

    static {
        AbstractMessage.registerDefault(Label.class, defaultInstance);
    }

    private Label() {
    }

    @Override
    protected final Object dispatch(int methodToInvoke, Object args) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return createMessageInfo(defaultInstance,
                        "",
                        new Object[]{"", "", ""});
            case 3:
                return new Label();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                    FlagSet parser = Label.parser;
                    if (parser == null) {
                        synchronized (Label.class) {
                            parser = Label.parser;
                            if (parser == null) {
                                parser = new DefaultParser (defaultInstance);
                                // The volatile write happens after the constructor finishes. A
                                // thread that later reads a non-null parser without the lock
                                // therefore sees it fully built.
                                Label.parser = parser;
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

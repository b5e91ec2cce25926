/*
 * Defines a palette message holding a list of Entry2 entries, dispatched through dynamicMethod.
 * The static block builds and registers the default instance, and a parser is created once on
 * request and then shared.
 */
package unnamed;

public final class Palette extends AbstractMessage implements MessageLiteOrBuilder {
    private static volatile FlagSet PARSER;

    public static final Palette DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new Palette();
        AbstractMessage.registerDefaultInstance(Palette.class, DEFAULT_INSTANCE);
    }

    public ProtoList entries;

    private Palette() {
        // Entries starts as the shared empty list, so a new or default Palette reports no entries
        // instead of holding null.
        this.entries = EmptyList.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                // Entry2.class is passed along with the single name, linking the entries list to
                // the Entry2 message type.
                Object[] fieldNames = new Object[]{"", Entry2.class};
                return newMessageInfo(DEFAULT_INSTANCE,
                        "",
                        fieldNames);
            case 3:
                return new Palette();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                FlagSet parser = PARSER;
                if (parser == null) {
                    // The second check under the class lock keeps the parser unique when threads
                    // race on the first request.
                    synchronized (Palette.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
        }
    }
}

/*
 * Carries two int indexes and a long timestamp, all zero by default, with no nested messages or
 * lists. Dispatch answers AbstractMessage's numbered requests with the registered default, new
 * instances, builders and a parser made once.
 */
package unnamed;

public final class Cell extends AbstractMessage implements MessageLiteOrBuilder {
    public int rowIndex;
    public int columnIndex;
    public long timestamp;

    public static final Cell defaultInstance = new Cell();

    static {
        AbstractMessage.registerDefault(Cell.class, defaultInstance);
    }

    private Cell() {
    }

    @Override
    protected final Object dispatch(int methodToInvoke, Object args) {
        switch (methodToInvoke - 1) {
            case 0:
                // Code 1 is answered with the constant byte 1, whatever values this instance
                // holds.
                return (byte) 1;
            case 2:
                return createMessageInfo(defaultInstance,
                        "",
                        new Object[]{"", "", ""});
            case 3:
                return new Cell();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                    FlagSet parser = Cell.parser;
                    if (parser == null) {
                        synchronized (Cell.class) {
                            parser = Cell.parser;
                            if (parser == null) {
                                // The parser wraps defaultInstance, which is already assigned
                                // whenever dispatch runs, since the empty constructor never calls
                                // dispatch.
                                parser = new DefaultParser (defaultInstance);
                                Cell.parser = parser;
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

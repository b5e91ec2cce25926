/*
 * Carries an int level, a long byte count and a message string in public fields. It also provides
 * the dispatch hook through which AbstractMessage gets field info, fresh or shared instances,
 * builders and a parser that is built once.
 */
package unnamed;

public final class LogEntry extends AbstractMessage implements MessageLiteOrBuilder {
    public int level;
    public long bytes;
    public String message = "";

    public static final LogEntry defaultInstance = new LogEntry();

    static {
        AbstractMessage.registerDefault(LogEntry.class, defaultInstance);
    }

    private LogEntry() {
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
                return new LogEntry();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                // Returns the same object every time. Because the fields are public and mutable,
                // writing to it alters the default seen by all callers.
                return defaultInstance;
            case 6:
                    FlagSet parser = LogEntry.parser;
                    // Null only until the first code-7 request completes; after that, calls skip
                    // the synchronized block entirely.
                    if (parser == null) {
                        synchronized (LogEntry.class) {
                            parser = LogEntry.parser;
                            if (parser == null) {
                                parser = new DefaultParser (defaultInstance);
                                LogEntry.parser = parser;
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

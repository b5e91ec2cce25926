/*
 * Message type that extends ExtendableMessage and keeps a memoized initialization byte instead of
 * a fixed answer. dynamicMethod dispatches on a code shifted by one. It reports or updates that
 * byte, builds message info naming Annotation.class, makes instances and ExtendableBuilder
 * builders, and lazily creates the shared parser.
 */
package unnamed;

public final class Event2 extends ExtendableMessage implements MessageLiteOrBuilder {
    public static final Event2 DEFAULT_INSTANCE;
    private static volatile FlagSet PARSER;
    public BoundingBox source;
    private long timestamp_;
    private SizeList target;
    public ProtoList points;
    public int revision;
    private byte initialized;

    private Event2() {
        // 2 means the state is not yet computed; the default branch later stores 0 or 1.
        this.initialized = 2;
        // points starts as the shared empty list, not null.
        this.points = EmptyList.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(int i, Object object) {
        int i1 = 1;
        switch (i - 1) {
            case 0:
                return initialized;
            case 2:
                Object[] array = {"", "", "", "", Annotation.class, ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", array);
            case 3:
                return new Event2();
            case 4:
                return new ExtendableBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                FlagSet messageLiteParser;
                if ((messageLiteParser = PARSER) == null) {
                    synchronized (Event2.class) {
                        if ((messageLiteParser = PARSER) == null) {
                            DefaultParser newParser = new DefaultParser(DEFAULT_INSTANCE);
                            messageLiteParser = newParser;
                            PARSER = newParser;
                        }
                    }
                }
                return messageLiteParser;
            default:
                // Any unlisted code, such as 2, stores 1 when object is non-null and 0 when it is
                // null.
                if (object == null) {
                    i1 = 0;
                }
                initialized = (byte) i1;
                return null;
        }
    }

    static {
        final Event2 defaultInstance;
        // Registers the instance before assigning DEFAULT_INSTANCE; both name the same object.
        AbstractMessage.registerDefaultInstance(Event2.class, defaultInstance = new Event2());
        DEFAULT_INSTANCE = defaultInstance;
    }
}

/*
 * Message type whose only field is a list of entries, with a memoized initialization byte.
 * dynamicMethod dispatches on a code shifted by one. It reports or stores that byte, builds
 * message info naming Event2.class, makes instances and builders, and lazily creates one shared
 * parser. makeEntriesImmutable swaps in a mutable copy of the list when needed.
 */
package unnamed;

public final class Record extends AbstractMessage implements MessageLiteOrBuilder {

    private static volatile FlagSet PARSER;
    public static final Record DEFAULT_INSTANCE;
    public ProtoList entries;
    private byte initialized;

    private Record() {
        // 2 marks the initialization state as not yet computed.
        this.initialized = (byte) 2;
        // Starts as the shared empty list rather than null.
        this.entries = EmptyList.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(int num, Object arg) {
        int i = 1;
        switch (num - 1) {
            case 0: {
                return this.initialized;
            }
            case 2: {
                final Object[] objects = {"", Event2.class};
                return newMessageInfo(Record.DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new Record();
            }
            case 4: {
                return new ProtoBuilder(Record.DEFAULT_INSTANCE);
            }
            case 5: {
                return Record.DEFAULT_INSTANCE;
            }
            case 6: {
                FlagSet parser;
                // PARSER is volatile and is re-read under the class lock, so racing threads share
                // one DefaultParser.
                if ((parser = Record.PARSER) == null) {
                    synchronized (Record.class) {
                        if ((parser = Record.PARSER) == null) {
                            DefaultParser newParser = new DefaultParser(Record.DEFAULT_INSTANCE);
                            parser = newParser;
                            Record.PARSER = newParser;
                        }
                    }
                }
                return parser;
            }
            default: {
                // Any unlisted code, such as 2, stores 1 for a non-null arg and 0 for null.
                if (arg == null) {
                    i = 0;
                }
                this.initialized = (byte) i;
                return null;
            }
        }
    }

    /**
     * A list that reports itself not mutable is replaced by AbstractMessage.mutableCopy of it; an
     * already mutable list is left in place.
     */
    public final void makeEntriesImmutable() {
        ProtoList entries = this.entries;
        if (!entries.isMutable()) {
            this.entries = AbstractMessage.mutableCopy(entries);
        }
    }

    static {
        Record defaultInstance;
        AbstractMessage.registerDefaultInstance(Record.class, defaultInstance = new Record());
        DEFAULT_INSTANCE = defaultInstance;
    }
}

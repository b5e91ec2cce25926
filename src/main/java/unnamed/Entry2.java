/*
 * Defines a key and value pair message with a bit field, dispatched through dynamicMethod. The
 * static block builds and registers the default instance, and a parser is created once on demand.
 * Palette lists Entry2 as the type for its entries.
 */
package unnamed;

public final class Entry2 extends AbstractMessage implements MessageLiteOrBuilder {
    private static volatile FlagSet PARSER;

    public static final Entry2 DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new Entry2();
        AbstractMessage.registerDefaultInstance(Entry2.class, DEFAULT_INSTANCE);
    }

    private int bitField0;
    public String key;
    public String value;

    /**
     * Both strings start empty, so neither key nor value is null on a fresh or default instance.
     */
    private Entry2() {
        this.key = "";
        this.value = "";
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // Code 3 maps to case 2 and returns a layout with three names; code 4 maps to case 3 and
        // builds a fresh Entry2.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] fieldNames = new Object[]{"", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE,
                        "",
                        fieldNames);
            case 3:
                return new Entry2();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                FlagSet parser = PARSER;
                if (parser == null) {
                    // Re-reading PARSER under the lock means a thread that lost the race returns
                    // the parser another thread has already stored.
                    synchronized (Entry2.class) {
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

/*
 * Protobuf-lite message with a header field and two repeated fields, served to the runtime through
 * the dispatch method a. That method reports it initialized and returns metadata naming Section2
 * and EntryList, new instances, builders, the default instance and a parser made on first request.
 */
package unnamed;

public final class ItemList3 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ItemList3 DEFAULT_INSTANCE = new ItemList3();
    private static volatile Parser PARSER = null;
    private int bitField;
    private BoundingBox header;
    private ProtobufList values;
    private ProtobufList extraValues;

    static {
        GeneratedMessageLite.registerDefaultInstance(ItemList3.class, DEFAULT_INSTANCE);
    }

    /**
     * Both lists start as the one shared immutable empty list. Code that adds elements must first
     * swap in a mutable copy, as ProfileMessage.ensureMutable does for its own list.
     */
    private ItemList3() {
        this.values = ProtobufArrayList.EMPTY_LIST;
        this.extraValues = this.values;
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg1) {
        int var3 = 1;
        ItemList3 instance;
        switch (methodToInvoke - var3) {
            case 0:
                return (byte) var3;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", Section2.class, "", EntryList.class});
            case 3:
                instance = new ItemList3();
                break;
            case 4:
                return new Builder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Reread under the lock so two first callers cannot each build a parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ItemList3.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
        return instance;
    }
}

/*
 * Protobuf-lite message with a repeated tags list, a label and a sort index, whose metadata also
 * names Section. The dispatch method a reports it always initialized and returns new instances,
 * builders, the default instance and a parser made on first request.
 */
package unnamed;

public final class TagList2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TagList2 DEFAULT_INSTANCE = new TagList2();
    private static volatile Parser PARSER = null;
    public ProtobufList tags;
    public String label;
    public int bitField;
    private int sortIndex;

    static {
        GeneratedMessageLite.registerDefaultInstance(TagList2.class, DEFAULT_INSTANCE);
    }

    /**
     * label is made empty and tags is the shared empty list, so neither is null on a fresh
     * instance. tags is public and needs a mutable copy before anyone adds to it.
     */
    private TagList2() {
        this.label = "";
        this.tags = ProtobufArrayList.EMPTY_LIST;
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg1) {
        int var3 = 1;
        TagList2 instance;
        switch (methodToInvoke - var3) {
            case 0:
                return (byte) var3;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", Section.class});
            case 3:
                instance = new TagList2();
                break;
            case 4:
                return new Builder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Read once before locking so the common path skips synchronization.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (TagList2.class) {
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

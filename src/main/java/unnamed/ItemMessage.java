/*
 * Declares a GeneratedMessageLite message with ModelInfo2, AppInfo and int fields, plus three list
 * fields that all start as EmptyList.INSTANCE. The method a serves framework requests by operation
 * code, and the static block registers the default instance.
 */
package unnamed;

public final class ItemMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public ModelInfo2 modelInfo;
    public ProtoList settings = EmptyList.INSTANCE;
    public AppInfo meta;
    public int version;
    public static final ItemMessage DEFAULT_INSTANCE = new ItemMessage();
    private static volatile Parser PARSER;
    public int version_;
    public AppInfo meta_;
    public ProtoList extras_;
    public ProtoList tags_;

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The info array names ModelInfo2.class and SettingsMessage2.class, so both types
                // are referenced each time this case runs.
                Object[] objArr = {"", "", "", ModelInfo2.class, "", SettingsMessage2.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ItemMessage();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ItemMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }

    private ItemMessage() {
        // tags_ and extras_ both receive the single EmptyList.INSTANCE object, the same one
        // settings starts with. The three lists are therefore identical references until one is
        // replaced.
        EmptyList emptyList = EmptyList.INSTANCE;
        this.tags_ = emptyList;
        this.extras_ = emptyList;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ItemMessage.class, DEFAULT_INSTANCE);
    }
}

/*
 * Message with a name, a description, a nested PageInfo and a bit field. It registers one default
 * instance at class load. It answers the numbered dynamicMethod requests with that instance, new
 * instances, builders, layout info, or a parser created once.
 */
package unnamed;

public final class ItemInfo extends AbstractMessage implements MessageLiteOrBuilder {
    private static volatile FlagSet PARSER;
    public static final ItemInfo DEFAULT_INSTANCE;
    /**
     * Left null until set, so the default instance holds no PageInfo.
     */
    private PageInfo pageInfo;
    public String name;
    private String description;
    private int bitField0;

    static {
        ItemInfo itemInfo = new ItemInfo();
        DEFAULT_INSTANCE = itemInfo;
        AbstractMessage.registerDefaultInstance(ItemInfo.class, itemInfo);
    }

    private ItemInfo() {
        name = "";
        description = "";
    }

    @Override
    final protected Object dynamicMethod(int x, Object obj) {
        switch (x - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return AbstractMessage.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", "", ""});
            case 3:
                return new ItemInfo();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                FlagSet parser = PARSER;
                // Fast path: no lock is taken once the parser has been published through the
                // volatile field.
                if (parser == null) {
                    synchronized (ItemInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
        }
        // Code 2 and codes outside 1 to 7 reach this null.
        return null;
    }
}

/*
 * Message holding one list of Container3 entries, starting empty. Its class initializer registers
 * the default instance. dynamicMethod returns layout info naming Container3, new instances,
 * builders, the default instance, or a shared parser.
 */
package unnamed;

public final class ItemList4 extends AbstractMessage implements MessageLiteOrBuilder {
    private static volatile FlagSet PARSER;
    public ProtoList items;
    public static final ItemList4 DEFAULT_INSTANCE;

    static {
        ItemList4 itemList4 = new ItemList4();
        DEFAULT_INSTANCE = itemList4;
        AbstractMessage.registerDefaultInstance(ItemList4.class, itemList4);
    }

    private ItemList4() {
        // The list starts as the shared empty list, so the default instance reports no items.
        items = EmptyList.EMPTY;
    }

    @Override
    final protected Object dynamicMethod(int x, Object obj) {
        switch (x - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return AbstractMessage.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", Container3.class});
            case 3:
                return new ItemList4();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser is created at most once per class, even when several threads ask at
                // the same time.
                FlagSet parser = PARSER;
                if (parser == null) {
                    synchronized (ItemList4.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
        }
        return null;
    }
}

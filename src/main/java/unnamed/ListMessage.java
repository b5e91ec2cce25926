/*
 * Declares a GeneratedMessageLite message that holds one list, items_, and also implements
 * ProfileSource. The method a serves framework requests by operation code, and the static block
 * registers the default instance.
 */
package unnamed;

public final class ListMessage extends GeneratedMessageLite implements MessageLiteOrBuilder, ProfileSource {
    public static final ListMessage DEFAULT_INSTANCE = new ListMessage();
    private static volatile Parser PARSER;
    public ProtoList items_;

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // ItemMessage is the only class named in this info array.
                Object[] objArr = {"", ItemMessage.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ListMessage();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ListMessage.class) {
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

    private ListMessage() {
        EmptyList emptyList = EmptyList.INSTANCE;
        // items_ starts as the shared EmptyList.INSTANCE, so a newly built message does not begin
        // with null here.
        this.items_ = emptyList;
    }

    static {
        // This block runs after DEFAULT_INSTANCE is assigned, because static initializers execute
        // in source order. Moving it above the field declaration would register null.
        GeneratedMessageLite.registerDefaultInstance(ListMessage.class, DEFAULT_INSTANCE);
    }
}

/*
 * Declares a GeneratedMessageLite message with two String fields, name_ and description_, plus
 * bitField0_. Both strings start as empty strings rather than null, and the method a serves
 * requests by operation code.
 */
package unnamed;

public final class NamedItem extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final NamedItem DEFAULT_INSTANCE = new NamedItem();
    private static volatile Parser PARSER;
    private int bitField0_;
    private String name_ = "";
    private String description_ = "";

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", ""};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                // Within this class, the private constructor is called only here and for
                // DEFAULT_INSTANCE.
                return new NamedItem();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (NamedItem.class) {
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

    private NamedItem() {
    }

    static {
        // Registers DEFAULT_INSTANCE under NamedItem.class. The field is already set at this point
        // because it is declared above this block.
        GeneratedMessageLite.registerDefaultInstance(NamedItem.class, DEFAULT_INSTANCE);
    }
}

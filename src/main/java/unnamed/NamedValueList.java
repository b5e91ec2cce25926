/*
 * Protobuf-lite message wrapping one NamedValue2 field, left null until set. The dispatch method a
 * reports it always initialized and returns its metadata, fresh instances from the private
 * constructor, builders seeded with DEFAULT_INSTANCE, that instance itself, or a parser.
 */
package unnamed;

public final class NamedValueList extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final NamedValueList DEFAULT_INSTANCE = new NamedValueList();
    private static volatile Parser PARSER = null;
    private int bitField;
    private NamedValue2 value;

    static {
        GeneratedMessageLite.registerDefaultInstance(NamedValueList.class, DEFAULT_INSTANCE);
    }

    private NamedValueList() {
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg1) {
        int var3 = 1;
        NamedValueList instance;
        switch (methodToInvoke - var3) {
            case 0:
                return (byte) var3;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                instance = new NamedValueList();
                break;
            case 4:
                return new Builder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile read avoids the lock once PARSER is set. The second read inside the
                // lock stops two first callers from each creating a parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (NamedValueList.class) {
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

/*
 * Protobuf-lite message holding a single name string, which the constructor sets to empty so it is
 * not null on a new instance. The dispatch method a reports it always initialized and returns
 * metadata, new instances, builders, the default instance or a parser built once under a lock.
 */
package unnamed;

public final class NamedValue2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final NamedValue2 DEFAULT_INSTANCE = new NamedValue2();
    private static volatile Parser PARSER = null;
    private int bitField;
    private String name;

    static {
        GeneratedMessageLite.registerDefaultInstance(NamedValue2.class, DEFAULT_INSTANCE);
    }

    private NamedValue2() {
        this.name = "";
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg1) {
        int var3 = 1;
        NamedValue2 instance;
        // methodToInvoke minus one picks the branch. Case 0 answers with the constant 1, and codes
        // without a case return null.
        switch (methodToInvoke - var3) {
            case 0:
                return (byte) var3;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                instance = new NamedValue2();
                break;
            case 4:
                return new Builder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (NamedValue2.class) {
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

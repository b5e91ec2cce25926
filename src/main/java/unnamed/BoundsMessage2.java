/*
 * Defines a GeneratedMessageLite message holding five int fields, where scale_ starts at 2 and the
 * others at 0. The method a answers framework requests by operation code, and the static block
 * registers the shared default instance.
 */
package unnamed;

public final class BoundsMessage2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final BoundsMessage2 DEFAULT_INSTANCE = new BoundsMessage2();
    private static volatile Parser PARSER;
    private int bottom_;
    private int left_;
    private int right_;
    private int scale_ = 2;
    private int top_;

    @Override
    protected final Object a(int i, Object obj) {
        // The code is shifted down by one before matching, so i = 1 returns the byte 1, i = 4 a
        // fresh instance and i = 7 the parser. i = 2 and any unlisted code return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", ValueCheck.CHECK_14, "", "", ""};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new BoundsMessage2();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (BoundsMessage2.class) {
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

    private BoundsMessage2() {
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(BoundsMessage2.class, DEFAULT_INSTANCE);
    }
}

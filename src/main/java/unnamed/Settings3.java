/*
 * Large message type bundling colors, geometry, a header, text fields and two lists, handled
 * through the shifted-code dynamicMethod dispatch common to these messages. Its initialization
 * check is fixed at 1, and code 7 returns one parser created lazily under the class lock.
 * makeItemsImmutable swaps a non-mutable items list for a mutable copy before it is edited.
 */
package unnamed;

public final class Settings3 extends AbstractMessage implements MessageLiteOrBuilder {
    public int bitField;
    public Settings3Holder end;
    public int revision;
    public static final Settings3 DEFAULT_INSTANCE;
    private static volatile FlagSet PARSER;
    public int bitField0_;
    public ProtoList items;
    public float scale;
    private Frame2 primaryColor;
    private Frame2 secondaryColor;
    private Geometry geometry;
    public Span header;
    private String label_;
    private boolean enabled_;
    private SettingsMessage2 config_;
    public int priority;
    public String name;
    private String title;
    private ProtoList extras;
    private int maxCount;

    /**
     * Strings start empty and both lists start as the shared empty list, so none of them is null.
     * priority and maxCount start at -1, while the other numbers stay 0.
     */
    private Settings3() {
        this.label_ = "";
        this.name = "";
        this.title = "";
        this.items = EmptyList.EMPTY;
        this.extras = EmptyList.EMPTY;
        this.priority = -1;
        this.maxCount = -1;
    }

    /**
     * A list that reports itself not mutable is replaced by AbstractMessage.mutableCopy of it. An
     * already mutable list stays, so its identity is kept across calls.
     */
    public final void makeItemsImmutable() {
        ProtoList protoList;
        protoList = this.items;
        if (!protoList.isMutable()) {
            this.items = AbstractMessage.mutableCopy(protoList);
        }
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // 1 gives the byte 1, 3 the message info, 4 a new instance, 5 a ProtoBuilder, 6 the
        // default instance and 7 the parser; 2 and any other code give null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = new Object[]{"", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new Settings3();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // PARSER is volatile, so the re-read under the lock sees any parser another thread
                // has just stored.
                FlagSet messageLiteParser = PARSER;
                if (messageLiteParser == null) {
                    synchronized (Settings3.class) {
                        messageLiteParser = PARSER;
                        if (messageLiteParser == null) {
                            DefaultParser newParser = new DefaultParser(DEFAULT_INSTANCE);
                            messageLiteParser = newParser;
                            PARSER = newParser;
                        }
                    }
                }
                return messageLiteParser;
            default:
                return null;
        }
    }

    static {
        Settings3 protoType = new Settings3();
        DEFAULT_INSTANCE = protoType;
        AbstractMessage.registerDefaultInstance(Settings3.class, protoType);
    }
}

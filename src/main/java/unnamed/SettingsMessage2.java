/*
 * Declares a GeneratedMessageLite message with an int count, an AppInfo header_, a ScanSession
 * payload and a ScanRequest body_, plus bitField0_. The method a serves framework requests by
 * operation code, and the static block registers the default instance.
 */
package unnamed;

public final class SettingsMessage2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public int count;
    public ScanSession payload;
    public static final SettingsMessage2 DEFAULT_INSTANCE = new SettingsMessage2();
    private static volatile Parser PARSER;
    private int bitField0_;
    public int count_;
    private AppInfo header_;
    public ScanSession payload_;
    private ScanRequest body_;

    @Override
    protected final Object a(int i, Object obj) {
        // Subtracting one first means code 1 returns the byte 1, code 6 returns DEFAULT_INSTANCE
        // and code 7 returns the parser. Codes 0, 2 and anything above 7 fall to the default and
        // return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", ValueCheck.CHECK_20, "", "", ""};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new SettingsMessage2();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (SettingsMessage2.class) {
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

    private SettingsMessage2() {
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(SettingsMessage2.class, DEFAULT_INSTANCE);
    }
}

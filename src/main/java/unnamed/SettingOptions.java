/*
 * Declares a GeneratedMessageLite message with a boolean enabled_, a String label_, and ints mode_
 * and level_, where level_ starts at 1 and mode_ at 0. The method a serves framework requests by
 * operation code, and the static block registers the default instance.
 */
package unnamed;

public final class SettingOptions extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SettingOptions DEFAULT_INSTANCE = new SettingOptions();
    private static volatile Parser PARSER;
    private int bitField0_;
    private boolean enabled_;
    private int mode_;
    private String label_ = "";
    private int level_ = 1;

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", "", ValueCheck.CHECK_13, "", ""};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new SettingOptions();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // A DefaultParser is created only on the first request. Later calls, including
                // racing ones that waited on the lock, get that same object back from PARSER.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (SettingOptions.class) {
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

    private SettingOptions() {
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(SettingOptions.class, DEFAULT_INSTANCE);
    }
}

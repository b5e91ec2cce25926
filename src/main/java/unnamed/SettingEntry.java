/*
 * Message pairing a string key with a list of values and a bit field. The key starts empty and the
 * list starts as the shared empty list. A default instance is registered at class load.
 * dynamicMethod serves the numbered codes and routes two of its results through one local before
 * returning them.
 */
package unnamed;

public final class SettingEntry extends AbstractMessage implements MessageLiteOrBuilder {
    public final static SettingEntry DEFAULT_INSTANCE;
    private static volatile FlagSet PARSER;
    private int bitField0;
    private String key;
    private ProtoList values;

    static {
        SettingEntry settingEntry = new SettingEntry();
        DEFAULT_INSTANCE = settingEntry;
        registerDefaultInstance(SettingEntry.class, settingEntry);
    }

    private SettingEntry() {
        this.key = "";
        this.values = EmptyList.EMPTY;
    }

    @Override
    final protected Object dynamicMethod(int x, Object obj) {
        Object builderClass;
        switch (x - 1) {
            case 0:
                builderClass = (byte) 1;
                return builderClass;
            case 2:
                return AbstractMessage.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", ""});
            case 3:
                return new SettingEntry();
            case 4:
                // Uses the raw ProtoBuilder type; the builder wraps the default instance.
                builderClass = new ProtoBuilder(DEFAULT_INSTANCE);
                return builderClass;
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Only a null first read takes the class lock, and the second read prevents
                // building two parsers.
                FlagSet parser = PARSER;
                if (parser == null) {
                    synchronized (SettingEntry.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            // Code 2 and anything outside 1 to 7 return null.
            default:
                return null;
        }
    }
}

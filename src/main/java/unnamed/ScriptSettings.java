/*
 * Declares a message type with name and subgraphName strings, three repeated lists plus two
 * private ones, nested Container2 and LayoutOptions messages, an int page size and a bit-field
 * int. Field initialisers set the strings and repeatedStrings, and the constructor then points
 * three list fields at one shared empty list.
 */
package unnamed;

public final class ScriptSettings extends AbstractMessage implements MessageLiteOrBuilder {
        public ProtoList repeatedStrings = EmptyList.EMPTY;
        public int bitField0;
        public String subgraphName = "";
    private ScriptSettings() {
        // The assignment chain leaves entries, primary and fallback all holding the same
        // EmptyList.EMPTY reference.
        entries = EmptyList.EMPTY;
        primary = entries;
        fallback = primary;
    }

    /**
     * Set to the empty string before the constructor body runs, like subgraphName.
     */
    public String name = "";
    public ProtoList entries;
    /**
     * The nested messages stay null until set.
     */
    public Container2 modelProto;
    public LayoutOptions settingsProto;
    public int pageSize;
    private ProtoList primary;
    private ProtoList fallback;
    public static final ScriptSettings defaultInstance;
    public static final ScriptSettings DEFAULT_INSTANCE;
    private static volatile FlagSet parser;

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                // Seven entries, all strings.
                Object[] arr = new Object[]{"", "", "", "", "", "", ""};
                return newMessageInfo(
                        ScriptSettings.defaultInstance,
                        "",
                        arr
                );
            }
            case 3: {
                return new ScriptSettings();
            }
            case 4: {
                return new ProtoBuilder<>(ScriptSettings.defaultInstance);
            }
            case 5: {
                return ScriptSettings.defaultInstance;
            }
            case 6: {
                // The parser is created once, under the class lock, and reused after that.
                FlagSet result = ScriptSettings.parser;
                if(result == null) {
                    Class lock = ScriptSettings.class;
                    synchronized (lock) {
                        result = ScriptSettings.parser;
                        if(result == null) {
                            result = new DefaultParser(ScriptSettings.defaultInstance);
                            ScriptSettings.parser = result;
                        }
                    }
                }

                return result;
            }
            default: {
                return null;
            }
        }
    }

    static {
        defaultInstance = new ScriptSettings();
        // Both names share one default object.
        DEFAULT_INSTANCE = defaultInstance;
        AbstractMessage.registerDefaultInstance(ScriptSettings.class, ScriptSettings.defaultInstance);
    }
}

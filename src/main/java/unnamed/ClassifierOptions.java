/*
 * Declares a message type holding a nested SettingsMessage2, a float score with its own presence
 * boolean, a repeated int list, an int that starts at 1, and two bit-field ints. Its message info
 * puts two MessageTypes verifier objects among the field entries. The default instance and the
 * lazily built parser follow the same pattern as the other message types in this package.
 */
package unnamed;

public final class ClassifierOptions extends AbstractMessage implements MessageLiteOrBuilder, ProfileOwner {
        public int bitField;
    private ClassifierOptions() {
        // A new instance starts with the shared empty int list and a maxResults of 1, so the
        // default instance reports 1 rather than 0.
        this.regions = EmptyIntegerList.EMPTY;
        this.maxResults = 1;
    }

    private SettingsMessage2 settings;
    private boolean hasSettings;
    public float score;
    private boolean hasScore;
    public IntegerList regions;
    public int maxResults;
    public int bitField0;
    public static final ClassifierOptions defaultInstance;
    public static final ClassifierOptions DEFAULT_INSTANCE;
    private static volatile FlagSet parser;

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                // Nine entries, two of them MessageTypes verifiers rather than strings.
                Object[] arr = new Object[]{"", "", MessageTypes.sharedVerifier, "", "", "", MessageTypes.classifierVerifier, "", ""};
                return newMessageInfo(
                        ClassifierOptions.defaultInstance,
                        "",
                        arr
                );
            }
            case 3: {
                return new ClassifierOptions();
            }
            case 4: {
                return new ProtoBuilder<>(ClassifierOptions.defaultInstance);
            }
            case 5: {
                return ClassifierOptions.defaultInstance;
            }
            case 6: {
                // Lock-free fast path once set; the re-check under the class lock makes sure only
                // one DefaultParser is ever stored.
                FlagSet result = ClassifierOptions.parser;
                if(result == null) {
                    Class lock = ClassifierOptions.class;
                    synchronized (lock) {
                        result = ClassifierOptions.parser;
                        if(result == null) {
                            result = new DefaultParser(ClassifierOptions.defaultInstance);
                            ClassifierOptions.parser = result;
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
        defaultInstance = new ClassifierOptions();
        // Alias for the same default object.
        DEFAULT_INSTANCE = defaultInstance;
        AbstractMessage.registerDefaultInstance(ClassifierOptions.class, ClassifierOptions.defaultInstance);
    }
}

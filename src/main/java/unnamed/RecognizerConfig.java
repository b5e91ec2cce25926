/*
 * Declares a message type with width, maxDetections and mode ints, two booleans and a bit-field
 * int, where maxDetections defaults to 1. Its message info carries one MessageTypes verifier among
 * the entries, and creation, the default instance and the parser follow the package's shared
 * dispatch pattern.
 */
package unnamed;

public final class RecognizerConfig extends AbstractMessage implements MessageLiteOrBuilder {
        public int bitField0;
        public boolean enabled;
        public int mode;
    private RecognizerConfig() {
        // Set in the constructor, so the default instance and every fresh instance report 1 rather
        // than 0.
        this.maxDetections = 1;
    }

    public int width;
    public boolean quantized;
    public int maxDetections;
    public static final RecognizerConfig defaultInstance;
    public static final RecognizerConfig DEFAULT_INSTANCE;
    private static volatile FlagSet parser;

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                // Four entries, the third of them a MessageTypes verifier.
                Object[] arr = new Object[]{"", "", MessageTypes.recognizerVerifier, ""};
                return newMessageInfo(
                        RecognizerConfig.defaultInstance,
                        "",
                        arr
                );
            }
            case 3: {
                return new RecognizerConfig();
            }
            case 4: {
                return new ProtoBuilder<>(RecognizerConfig.defaultInstance);
            }
            case 5: {
                return RecognizerConfig.defaultInstance;
            }
            case 6: {
                // Double-checked locking on the class makes sure just one parser is published.
                FlagSet result = RecognizerConfig.parser;
                if(result == null) {
                    Class lock = RecognizerConfig.class;
                    synchronized (lock) {
                        result = RecognizerConfig.parser;
                        if(result == null) {
                            result = new DefaultParser(RecognizerConfig.defaultInstance);
                            RecognizerConfig.parser = result;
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
        defaultInstance = new RecognizerConfig();
        // Alias for the registered default.
        DEFAULT_INSTANCE = defaultInstance;
        AbstractMessage.registerDefaultInstance(RecognizerConfig.class, RecognizerConfig.defaultInstance);
    }
}

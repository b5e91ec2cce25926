/*
 * Defines an extendable options message with a nested SettingsMessage2 config, two untyped
 * reference fields, a Blob payload and several scalars with non-zero defaults. Its layout info
 * references Envelope5, EnabledFlag and AttributeExtensions.embedderExtension. dynamicMethod
 * serves the memoized initialization byte, new instances, a CustomBuilder, the default instance
 * and a parser created on first request. The default instance is built by the same private
 * constructor, so it carries every field initializer's value.
 */
package unnamed;

public final class FaceAttributesEmbedderOptions extends ExtendableMessage implements MessageLiteOrBuilder {
    public static final FaceAttributesEmbedderOptions DEFAULT_INSTANCE;
    private static volatile FlagSet PARSER;
    private int bitField;
    private SettingsMessage2 config;
    /**
     * Unlike the other instance fields, version and embedderName are public, so any class can
     * write them directly, including on the shared DEFAULT_INSTANCE.
     */
    public int version;
    private Object sourceRef;
    private Object targetRef;
    private int minCount = 0;
    private int maxCount = 0;
    private byte memoizedIsInitialized = 2;
    /**
     * New instances start with this name, with enabled true and with priority 1, rather than with
     * Java's zero values.
     */
    public String embedderName = "FaceAttributesClientBrainEmbedder";
    private String label = "";
    private boolean enabled = true;
    private int priority = 1;
    private Blob payload = Blob.EMPTY;

    static {
        FaceAttributesEmbedderOptions faceAttributesEmbedderOptions = new FaceAttributesEmbedderOptions();
        DEFAULT_INSTANCE = faceAttributesEmbedderOptions;
        AbstractMessage.registerDefaultInstance(FaceAttributesEmbedderOptions.class, faceAttributesEmbedderOptions);
    }

    private FaceAttributesEmbedderOptions() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 0:
                // Returns the stored byte, which is 2 until the default branch has run once.
                return this.memoizedIsInitialized;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", Envelope5.class, "", "", AttributeExtensions.embedderExtension, EnabledFlag.class, "", "", "", "", ""});
            case 3:
                return new FaceAttributesEmbedderOptions();
            case 4:
                // The builder is a CustomBuilder, which matches the ExtendableMessage superclass.
                return new CustomBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                FlagSet flagSet = PARSER;
                if (flagSet == null) {
                    synchronized (FaceAttributesEmbedderOptions.class) {
                        flagSet = PARSER;
                        if (flagSet == null) {
                            flagSet = new DefaultParser(DEFAULT_INSTANCE);
                            PARSER = flagSet;
                        }
                    }
                }
                return flagSet;
            default:
                // Stores 0 when obj is null and 1 for any other argument, for codes such as 2 that
                // have no case.
                this.memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}

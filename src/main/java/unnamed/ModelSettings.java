/*
 * Defines a message of two booleans, an int and a nested NestedNames. FaceExtensions uses it as
 * the value type of faceAttributesExtension. Its static block registers the shared default
 * instance. dynamicMethod answers with a constant initialized flag, layout info, new instances,
 * builders, the default instance, or a parser created once.
 */
package unnamed;

public final class ModelSettings extends AbstractMessage implements MessageLiteOrBuilder {
    public static final ModelSettings DEFAULT_INSTANCE;
    private static volatile FlagSet PARSER;
    private boolean active;
    private int level;
    /**
     * options starts null on a new instance, because no initializer gives it a value.
     */
    private NestedNames options;
    private boolean required;

    static {
        ModelSettings modelSettings = new ModelSettings();
        DEFAULT_INSTANCE = modelSettings;
        AbstractMessage.registerDefaultInstance(ModelSettings.class, modelSettings);
    }

    private ModelSettings() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 0:
                // Always 1, since nothing here stores an initialization result.
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new ModelSettings();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The lock on the class object is taken only while no parser exists, and the
                // recheck inside it keeps creation to one instance.
                FlagSet flagSet = PARSER;
                if (flagSet == null) {
                    synchronized (ModelSettings.class) {
                        flagSet = PARSER;
                        if (flagSet == null) {
                            flagSet = new DefaultParser(DEFAULT_INSTANCE);
                            PARSER = flagSet;
                        }
                    }
                }
                return flagSet;
            default:
                return null;
        }
    }
}

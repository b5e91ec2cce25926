/*
 * Defines a settings message with a LabelType kind, a boolean, two strings and two repeated lists.
 * It also declares an extension that attaches a ProcessorSettings to Marker3 messages. The static
 * block registers the default instance before creating the extension from it. The layout info
 * references CameraSettings3 and NamedListConfig. dynamicMethod returns a constant initialized
 * flag, new instances, builders, the default instance, or a lazily built shared parser.
 */
package unnamed;

public final class ProcessorSettings extends AbstractMessage implements MessageLiteOrBuilder {
    public static final ProcessorSettings DEFAULT_INSTANCE;
    public static final GeneratedExtension extension;
    private static volatile FlagSet PARSER;
    private int flags;
    private LabelType kind;
    private boolean flagEnabled;
    private String first = "";
    private String second = "";
    private ProtoList list = EmptyList.EMPTY;
    /**
     * Takes the reference list holds at construction, so both lists start as the same
     * EmptyList.EMPTY. Moving this field above list would be an illegal forward reference.
     */
    private ProtoList otherList = list;

    static {
        ProcessorSettings processorSettings = new ProcessorSettings();
        DEFAULT_INSTANCE = processorSettings;
        AbstractMessage.registerDefaultInstance(ProcessorSettings.class, processorSettings);
        // Reading Marker3.DEFAULT_INSTANCE forces Marker3's static initialization. The local
        // instance is passed as both default value and message type, and the number is the
        // extension's field number.
        extension = AbstractMessage.newGeneratedExtension(Marker3.DEFAULT_INSTANCE, processorSettings, processorSettings, null, 75852567, FieldKind.MESSAGE);
    }

    private ProcessorSettings() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", CameraSettings3.class, "", "", "", NamedListConfig.class});
            case 3:
                return new ProcessorSettings();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Only the first callers contend for the class lock, and once PARSER is set each
                // call returns it directly.
                FlagSet flagSet = PARSER;
                if (flagSet == null) {
                    synchronized (ProcessorSettings.class) {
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

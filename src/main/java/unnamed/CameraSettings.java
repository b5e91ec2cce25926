/*
 * Protobuf-lite style message holding camera and recognition settings, with a shared default
 * instance registered when the class loads. dynamicMethod answers the runtime's numbered requests:
 * the initialization check, the message info, a new instance, a new builder, the default instance
 * and a lazily created parser.
 */
package unnamed;

public final class CameraSettings extends GeneratedProto implements ProtoMessageView {
    public IntList barcodeFormats = IntArrayList.EMPTY_LIST;
    public int detectorClient;
    public String languageTag = "";
    public double minFractionOcrLineSize;
    public double minFractionScriptAndLangMajority;
    public ProtoList moduleNames = EmptyList.EMPTY;
    public boolean preciseLayout;
    public static final PlaceholderTag EXTENSION_TAG = new PlaceholderTag();
    public static final CameraSettings DEFAULT_INSTANCE = new CameraSettings();
    /**
     * Volatile so that the double-checked creation in dynamicMethod publishes a fully built parser
     * to other threads.
     */
    private static volatile FlagSet PARSER;
    public int bitField0;
    public boolean torchOn;
    public boolean flashEnabled;
    public float zoom;
    public boolean stabilized;
    public boolean autoFocus;
    public boolean autoExposure;
    public int iso;
    public float brightness;
    public float contrast;
    public long timestampNanos;
    public long exposureNanos;
    public ProtoList sampleList;
    public int width;
    public int height;
    public String label;
    public IntValues markers;
    public ProtoList pointList;

    static {
        // Registers the default instance so the runtime can look it up by class.
        GeneratedProto.registerDefaultInstance(CameraSettings.class, DEFAULT_INSTANCE);
    }

    /**
     * Private, so instances come only from DEFAULT_INSTANCE, dynamicMethod case 3, or builders
     * made from the default.
     */
    private CameraSettings() {
        sampleList = EmptyList.EMPTY;
        markers = IntValueArray.EMPTY;
        label = "";
        pointList = EmptyList.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(int i, Object arg1) {
        // Request codes are one-based: code 1 maps to case 0, while code 2 and any code above 7
        // reach the default branch and return null.
        switch (i - 1) {
            case 0:
                // Reports the message as initialized (1).
                return (byte) 1;
            case 2:
                Object[] VLS = {"", "", "", "", "", "", "", EnumVerifiers.LIST_VERIFIER, "", EnumVerifiers.SETTING_VERIFIER, "", ProcessingMode.getDescriptor(), "", "", "", "", EnumVerifiers.STATE_VERIFIER, "", "", "", "", ""};
                // Pairs the default instance with the field verifier table built above.
                return newMessageInfo(DEFAULT_INSTANCE, "", VLS);
            case 3:
                return new CameraSettings();
            case 4:
                return new ProtoBuilder<CameraSettings>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                FlagSet parser = PARSER;
                if (parser == null) {
                    // The second read inside the class lock stops two threads from each creating a
                    // parser.
                    synchronized (CameraSettings.class) {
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
}

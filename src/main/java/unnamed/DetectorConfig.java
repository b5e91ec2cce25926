/*
 * Describes a detector setup with a label, device, model path, threshold, GPU and NNAPI switches
 * and a nested ScanOptions; a dispatches numbered requests for instances, the field table and the
 * parser.
 */
package unnamed;

public final class DetectorConfig extends fkb implements fll {
    public static final DetectorConfig DEFAULT_INSTANCE = new DetectorConfig();
    public String label;
    private long timestamp;
    private int threshold;
    public int bitsPerPixel;
    private int presenceBits;
    public int frameCount;
    private String device;
    private String modelPath;
    private boolean useNnapi;
    private boolean useGpu;
    public ScanOptions settings;
    private static volatile flq PARSER;
    private boolean trace;
    private boolean enabled;

    private DetectorConfig() {
        super();
        // The three strings start empty rather than null, while numeric and boolean fields keep
        // Java's zero and false defaults.
        this.label = "";
        this.device = "";
        this.modelPath = "";
    }

    @Override
    protected final Object a(int methodToInvoke, Object argument) {
        switch(methodToInvoke - 1) {
        case 0:
            return Byte.valueOf(((byte)1));
        case 2:
            // Two entries of the field table carry verifiers, DETECTOR_PRIMARY_VERIFIER and
            // DETECTOR_SECONDARY_VERIFIER.
            Object[] objects = {"", "", "", "", "", MessageFields.DETECTOR_PRIMARY_VERIFIER, "", "", "", "", MessageFields.DETECTOR_SECONDARY_VERIFIER, "", "", "", ""};
            return H(DetectorConfig.DEFAULT_INSTANCE, "", objects);
        case 3:
            return new DetectorConfig();
        case 4:
            return new fjw<>(DetectorConfig.DEFAULT_INSTANCE);
        case 5:
            return DetectorConfig.DEFAULT_INSTANCE;
        case 6: {
            flq parser = DetectorConfig.PARSER;
            if(parser == null) {
                synchronized(DetectorConfig.class) {
                    parser = DetectorConfig.PARSER;
                    if(parser == null) {
                        parser = new fjx(DetectorConfig.DEFAULT_INSTANCE);
                        DetectorConfig.PARSER = parser;
                    }
                }
            }

            return parser;
        }
        }

        return null;
    }

    static {
        // DEFAULT_INSTANCE is initialized above this block in textual order, so the instance
        // handed to fkb.I is already built, not null.
        fkb.I(DetectorConfig.class, DetectorConfig.DEFAULT_INSTANCE);
    }
}

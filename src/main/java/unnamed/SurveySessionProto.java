/*
 * Message gathering float and long tracking figures, camera type, offsets, rotation and scales. It
 * also holds nested messages of the types SurveyGeometryProto, SurveyItemsProto,
 * SurveyOptionsProto, AssetPlacement and Resolution. It registers one default instance at class
 * load and answers dynamicMethod selectors with instances, builders, the default, message info or
 * a lazily created parser.
 */
package unnamed;

public final class SurveySessionProto extends AbstractMessage implements MessageLiteOrBuilder {
    public float cameraTracking;
    public int cameraType;
    /**
     * The eight message-typed fields, from frameStats to resolution, are never set in this class,
     * so they start null and must be checked before anything is read through them.
     */
    public SurveyGeometryProto frameStats;
    public SurveyItemsProto mitigations;
    public float notTrackingMaxDuration;
    public long secondsToFirstPlane;
    public float timeToInitialTracking;
    public float trackedPlanes;
    public AssetPlacement trackingStats;
    public static final SurveySessionProto DEFAULT_INSTANCE;
    private static volatile FlagSet PARSER;
    public int count;
    public SurveyGeometryProto geometry;
    public SurveyItemsProto items;
    public float offsetX;
    public float offsetY;
    public SurveyOptionsProto options;
    public AssetPlacement placement;
    private Resolution resolution;
    public float rotation;
    public float scaleX;
    public float scaleY;

    static {
        SurveySessionProto surveySessionProto = new SurveySessionProto();
        DEFAULT_INSTANCE = surveySessionProto;
        AbstractMessage.registerDefaultInstance(SurveySessionProto.class, surveySessionProto);
    }

    private SurveySessionProto() {
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The eleven-entry array is rebuilt per call and handed to newMessageInfo with
                // DEFAULT_INSTANCE.
                Object[] os = new Object[11];
                os[0] = "";
                os[1] = "";
                os[2] = "";
                os[3] = "";
                os[4] = "";
                os[5] = "";
                os[6] = "";
                os[7] = "";
                os[8] = "";
                os[9] = "";
                os[10] = "";
                return newMessageInfo(DEFAULT_INSTANCE, "", os);
            case 3:
                return new SurveySessionProto();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Fast path: when a parser already exists, it is returned without locking.
                // Otherwise the synchronized re-check ensures there is a single DefaultParser.
                FlagSet parser = PARSER;
                if (parser == null) {
                    synchronized (SurveySessionProto.class) {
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

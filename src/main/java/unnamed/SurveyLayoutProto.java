/*
 * Message of layout values: the strings assetId and template; floats for position, size, rotation,
 * scale, distance and elevation; and ints for status and layer. Class load creates and registers
 * the default. Per selector, dynamicMethod returns new instances, builders, that default, message
 * info or a lazily made parser.
 */
package unnamed;

public final class SurveyLayoutProto extends AbstractMessage implements MessageLiteOrBuilder {
    public String assetId = "";
    public float elevation;
    public float rotationDegrees;
    public float scale;
    public float screenDistance;
    public int status;
    public static final SurveyLayoutProto DEFAULT_INSTANCE;
    private static volatile FlagSet PARSER;
    public float height;
    public int layer;
    public String template;
    public float width;
    public float x;
    public float y;

    static {
        SurveyLayoutProto surveyLayoutProto = new SurveyLayoutProto();
        DEFAULT_INSTANCE = surveyLayoutProto;
        AbstractMessage.registerDefaultInstance(SurveyLayoutProto.class, surveyLayoutProto);
    }

    /**
     * template is set here and assetId inline, and both end up as empty strings. Every float
     * starts at 0.0f, scale included.
     */
    private SurveyLayoutProto() {
        this.template = "";
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        // Selectors 1 and 3 to 7 are served; anything else, 2 included, returns null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] os = new Object[6];
                os[0] = "";
                os[1] = "";
                os[2] = "";
                os[3] = "";
                os[4] = "";
                os[5] = "";
                return newMessageInfo(DEFAULT_INSTANCE, "", os);
            case 3:
                return new SurveyLayoutProto();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                FlagSet parser = PARSER;
                if (parser == null) {
                    synchronized (SurveyLayoutProto.class) {
                        parser = PARSER;
                        // Second null check under the lock: a thread that waited for the lock
                        // finds the parser another thread just stored, and returns it.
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

/*
 * Message of numeric measurements, such as durationSec, fpsAverage, stickersMax, widthPx, scaleX
 * and zOrder. One default instance is built and registered at class load. dynamicMethod hands out
 * new instances, builders, that default, message info and a lazily created parser.
 */
package unnamed;

public final class SurveyGeometryProto extends AbstractMessage implements MessageLiteOrBuilder {
    public int durationSec;
    public float fpsAverage;
    public float fpsMinSustained;
    public int frameSpikes;
    public float percentBelowTarget;
    public float stickersAverage;
    public int stickersMax;
    public static final SurveyGeometryProto DEFAULT_INSTANCE;
    private static volatile FlagSet PARSER;
    public int heightPx;
    public float scaleX;
    public float scaleY;
    public int widthPx;
    public float x;
    public float y;
    public int zOrder;

    static {
        SurveyGeometryProto surveyGeometryProto = new SurveyGeometryProto();
        DEFAULT_INSTANCE = surveyGeometryProto;
        AbstractMessage.registerDefaultInstance(SurveyGeometryProto.class, surveyGeometryProto);
    }

    /**
     * There is no constructor work: all fourteen instance fields are numeric and start at 0 or
     * 0.0f.
     */
    private SurveyGeometryProto() {
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The array passed to newMessageInfo has seven entries and is rebuilt on each
                // call, with the default instance passed alongside it.
                Object[] os = new Object[7];
                os[0] = "";
                os[1] = "";
                os[2] = "";
                os[3] = "";
                os[4] = "";
                os[5] = "";
                os[6] = "";
                return newMessageInfo(DEFAULT_INSTANCE, "", os);
            case 3:
                return new SurveyGeometryProto();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                FlagSet parser = PARSER;
                if (parser == null) {
                    synchronized (SurveyGeometryProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultParser(DEFAULT_INSTANCE);
                            // PARSER is assigned only after DefaultParser is fully constructed.
                            // Because PARSER is volatile, threads that skip the lock never see a
                            // half-built parser.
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

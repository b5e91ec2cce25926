/*
 * Message of three long fields (graphicsMb, nativeMb and totalMb) and an int trimLevel. It
 * registers its single default instance at class load. dynamicMethod answers selectors with a new
 * instance, a builder, the default, message info or a parser built on first request.
 */
package unnamed;

public final class SurveyTimingProto extends AbstractMessage implements MessageLiteOrBuilder {
    public static final SurveyTimingProto DEFAULT_INSTANCE;
    private static volatile FlagSet PARSER;
    public long graphicsMb;
    public long nativeMb;
    public int trimLevel;
    public long totalMb;

    static {
        SurveyTimingProto surveyTimingProto = new SurveyTimingProto();
        DEFAULT_INSTANCE = surveyTimingProto;
        AbstractMessage.registerDefaultInstance(SurveyTimingProto.class, surveyTimingProto);
    }

    /**
     * Every field is numeric and starts at 0.
     */
    private SurveyTimingProto() {
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        // Case 0, reached with selector 1, returns the byte 1; selector 2 returns null through
        // default.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] os = new Object[4];
                os[0] = "";
                os[1] = "";
                os[2] = "";
                os[3] = "";
                return newMessageInfo(DEFAULT_INSTANCE, "", os);
            case 3:
                return new SurveyTimingProto();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                FlagSet parser = PARSER;
                if (parser == null) {
                    // The lock is the class object, shared by every thread that races to create
                    // the parser.
                    synchronized (SurveyTimingProto.class) {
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

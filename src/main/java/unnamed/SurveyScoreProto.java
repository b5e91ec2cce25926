/*
 * Message of six ints, including score, minScore and maxScore; SurveyItemsProto names it in its
 * message info. The default instance is made at class load, and dynamicMethod returns new
 * instances, builders, the default, message info or a shared parser.
 */
package unnamed;

public final class SurveyScoreProto extends AbstractMessage implements MessageLiteOrBuilder {
    public int count;
    public int extra;
    public int mitigation;
    public static final SurveyScoreProto DEFAULT_INSTANCE;
    private static volatile FlagSet PARSER;
    public int maxScore;
    public int minScore;
    public int score;

    static {
        SurveyScoreProto surveyScoreProto = new SurveyScoreProto();
        DEFAULT_INSTANCE = surveyScoreProto;
        AbstractMessage.registerDefaultInstance(SurveyScoreProto.class, surveyScoreProto);
    }

    /**
     * There is nothing to set: every field is an int and starts at 0.
     */
    private SurveyScoreProto() {
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        // Selector 4 maps to case 3 and yields a fresh SurveyScoreProto, while selector 6 maps to
        // case 5 and yields the shared default instead.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] os = new Object[3];
                os[0] = "";
                os[1] = "";
                os[2] = "";
                return newMessageInfo(DEFAULT_INSTANCE, "", os);
            case 3:
                return new SurveyScoreProto();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                FlagSet parser = PARSER;
                if (parser == null) {
                    synchronized (SurveyScoreProto.class) {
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

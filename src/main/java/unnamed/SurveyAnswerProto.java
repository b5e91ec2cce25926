/*
 * Message holding an answer string and an integer option id. It keeps one shared default instance,
 * and its dynamicMethod dispatcher returns a new instance, a builder, the default, message info or
 * a lazily built parser, depending on the selector.
 */
package unnamed;

public final class SurveyAnswerProto extends AbstractMessage implements MessageLiteOrBuilder {
    public static final SurveyAnswerProto DEFAULT_INSTANCE;
    private static volatile FlagSet PARSER;
    public String answerText = "";
    public int optionId;

    static {
        SurveyAnswerProto surveyAnswerProto = new SurveyAnswerProto();
        DEFAULT_INSTANCE = surveyAnswerProto;
        AbstractMessage.registerDefaultInstance(SurveyAnswerProto.class, surveyAnswerProto);
    }

    private SurveyAnswerProto() {
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        // The selector is shifted down by one, so methodToInvoke 1 reaches case 0 and 7 reaches
        // case 6. Selector 2, and any value outside 1 to 7, returns null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] os = new Object[2];
                os[0] = "";
                os[1] = "";
                return newMessageInfo(DEFAULT_INSTANCE, "", os);
            case 3:
                return new SurveyAnswerProto();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the class object: only a caller that still finds
                // PARSER null after taking the lock creates the DefaultParser.
                FlagSet parser = PARSER;
                if (parser == null) {
                    synchronized (SurveyAnswerProto.class) {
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

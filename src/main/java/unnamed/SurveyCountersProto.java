/*
 * Message of integer counters and error values plus one label string. It keeps a registered
 * default instance and a dynamicMethod switch whose cases return what the AbstractMessage base
 * asks for.
 */
package unnamed;

public final class SurveyCountersProto extends AbstractMessage implements MessageLiteOrBuilder {
    public int errorCode;
    public int errorStage;
    public static final SurveyCountersProto DEFAULT_INSTANCE;
    private static volatile FlagSet PARSER;
    public int completeCount;
    public int errorType;
    public int jobFinishedEvent;
    public int dismissCount;
    public String label = "";
    public int launchCount;
    public int shownCount;
    public int skipCount;

    static {
        SurveyCountersProto surveyCountersProto = new SurveyCountersProto();
        DEFAULT_INSTANCE = surveyCountersProto;
        AbstractMessage.registerDefaultInstance(SurveyCountersProto.class, surveyCountersProto);
    }

    /**
     * The constructor sets nothing, so every int starts at 0 and label starts as the empty string
     * from its initializer.
     */
    private SurveyCountersProto() {
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        // After the minus-one shift, selectors 1 and 3 to 7 are handled. Selector 2 falls to
        // default and yields null, the same as unknown values.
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
                return new SurveyCountersProto();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                FlagSet parser = PARSER;
                if (parser == null) {
                    synchronized (SurveyCountersProto.class) {
                        // Re-reading PARSER inside the lock stops two threads that both saw null
                        // from each creating a parser.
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

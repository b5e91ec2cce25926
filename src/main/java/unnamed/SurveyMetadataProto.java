/*
 * Message with private string and int fields for channel, locale, revision, survey name and
 * version. One default instance is registered at class load, and a dynamicMethod switch returns
 * instances, builders, the default, message info or a parser created on first use.
 */
package unnamed;

public final class SurveyMetadataProto extends AbstractMessage implements MessageLiteOrBuilder {
    public static final SurveyMetadataProto DEFAULT_INSTANCE;
    private static volatile FlagSet PARSER;
    private String channel;
    private String locale;
    private int revision;
    private String surveyName;
    private int version;

    static {
        SurveyMetadataProto surveyMetadataProto = new SurveyMetadataProto();
        DEFAULT_INSTANCE = surveyMetadataProto;
        AbstractMessage.registerDefaultInstance(SurveyMetadataProto.class, surveyMetadataProto);
    }

    /**
     * The three strings start empty rather than null; revision and version start at 0.
     */
    private SurveyMetadataProto() {
        this.locale = "";
        this.channel = "";
        this.surveyName = "";
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Five entries go into the array, built anew on each call and passed to
                // newMessageInfo with the default instance.
                Object[] os = new Object[5];
                os[0] = "";
                os[1] = "";
                os[2] = "";
                os[3] = "";
                os[4] = "";
                return newMessageInfo(DEFAULT_INSTANCE, "", os);
            case 3:
                return new SurveyMetadataProto();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                FlagSet parser = PARSER;
                if (parser == null) {
                    synchronized (SurveyMetadataProto.class) {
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

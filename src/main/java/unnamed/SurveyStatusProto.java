/*
 * Message of status values: the strings assetId and status, booleans such as completed, dismissed
 * and onPlane, and ints such as attempts and priority. A default instance is made and registered
 * when the class loads. dynamicMethod returns new instances, builders, that default, message info
 * or the single parser.
 */
package unnamed;

public final class SurveyStatusProto extends AbstractMessage implements MessageLiteOrBuilder {
    public String assetId = "";
    public boolean onPlane;
    public int placementAction;
    public boolean shrunken;
    public int uiGalleryRow;
    public static final SurveyStatusProto DEFAULT_INSTANCE;
    private static volatile FlagSet PARSER;
    public int attempts;
    public boolean completed;
    public boolean dismissed;
    public int priority;
    public String status = "";

    static {
        SurveyStatusProto surveyStatusProto = new SurveyStatusProto();
        DEFAULT_INSTANCE = surveyStatusProto;
        AbstractMessage.registerDefaultInstance(SurveyStatusProto.class, surveyStatusProto);
    }

    /**
     * All booleans start false and all ints at 0; both strings start empty from their
     * initializers.
     */
    private SurveyStatusProto() {
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        // methodToInvoke 5 reaches case 4 and returns a ProtoBuilder wrapping DEFAULT_INSTANCE,
        // not a new message.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] os = new Object[5];
                os[0] = "";
                os[1] = "";
                os[2] = "";
                os[3] = "";
                os[4] = "";
                return newMessageInfo(DEFAULT_INSTANCE, "", os);
            case 3:
                return new SurveyStatusProto();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                FlagSet parser = PARSER;
                if (parser == null) {
                    synchronized (SurveyStatusProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultParser(DEFAULT_INSTANCE);
                            // PARSER is stored into the volatile field only after full
                            // construction.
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

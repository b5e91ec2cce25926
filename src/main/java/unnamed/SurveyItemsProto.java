/*
 * Message of two repeated fields, scores and items, both starting as the shared empty list. The
 * static block makes the default instance. dynamicMethod's message info names SurveyScoreProto as
 * a nested type, and its other cases return instances, builders, the default and a once-created
 * parser.
 */
package unnamed;

public final class SurveyItemsProto extends AbstractMessage implements MessageLiteOrBuilder {
    /**
     * EmptyList.EMPTY fits both ProtobufList and ProtoList, so every new instance starts with both
     * fields pointing at the same shared object.
     */
    public ProtobufList scores = EmptyList.EMPTY;
    public static final SurveyItemsProto DEFAULT_INSTANCE;
    private static volatile FlagSet PARSER;
    public ProtoList items;

    static {
        SurveyItemsProto surveyItemsProto = new SurveyItemsProto();
        DEFAULT_INSTANCE = surveyItemsProto;
        AbstractMessage.registerDefaultInstance(SurveyItemsProto.class, surveyItemsProto);
    }

    private SurveyItemsProto() {
        this.items = EmptyList.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] os = new Object[2];
                os[0] = "";
                // The only class entry in the array is SurveyScoreProto, the one nested message
                // type this message names.
                os[1] = SurveyScoreProto.class;
                return newMessageInfo(DEFAULT_INSTANCE, "", os);
            case 3:
                return new SurveyItemsProto();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                FlagSet parser = PARSER;
                if (parser == null) {
                    synchronized (SurveyItemsProto.class) {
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

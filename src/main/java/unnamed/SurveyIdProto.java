/*
 * Message of an identifier: two strings, guid and id, and two ints, source and version. Its static
 * block creates and registers the one DEFAULT_INSTANCE. By selector, dynamicMethod returns a new
 * instance, a builder over that default, the default itself, message info or a parser made once.
 */
package unnamed;

public final class SurveyIdProto extends AbstractMessage implements MessageLiteOrBuilder {
    public String guid = "";
    public int source;
    public static final SurveyIdProto DEFAULT_INSTANCE;
    private static volatile FlagSet PARSER;
    public String id;
    public int version;

    static {
        SurveyIdProto surveyIdProto = new SurveyIdProto();
        DEFAULT_INSTANCE = surveyIdProto;
        AbstractMessage.registerDefaultInstance(SurveyIdProto.class, surveyIdProto);
    }

    /**
     * Only id is set here; guid gets its empty value from the field initializer, so both strings
     * start non-null.
     */
    private SurveyIdProto() {
        this.id = "";
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        // Selector 7 maps to case 6, the parser; selector 2 has no case and returns null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] os = new Object[2];
                os[0] = "";
                os[1] = "";
                return newMessageInfo(DEFAULT_INSTANCE, "", os);
            case 3:
                return new SurveyIdProto();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                FlagSet parser = PARSER;
                if (parser == null) {
                    synchronized (SurveyIdProto.class) {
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

/*
 * Message carrying a count, several text fields and an integer kind. The static block makes the
 * single DEFAULT_INSTANCE, and dynamicMethod serves new instances, builders, that default, message
 * info and a parser created once, on first demand.
 */
package unnamed;

public final class SurveyContentProto extends AbstractMessage implements MessageLiteOrBuilder {
    public long count;
    public String finalType = "";
    public String id = "";
    public String userType = "";
    public static final SurveyContentProto DEFAULT_INSTANCE;
    private static volatile FlagSet PARSER;
    public String body;
    public int kind;
    public String title;
    public String footer;

    static {
        SurveyContentProto surveyContentProto = new SurveyContentProto();
        DEFAULT_INSTANCE = surveyContentProto;
        AbstractMessage.registerDefaultInstance(SurveyContentProto.class, surveyContentProto);
    }

    /**
     * The constructor is private, so only this class makes instances: here in the static block and
     * in case 3. body, title and footer start as empty strings like the inline-initialized fields,
     * so no string field begins null.
     */
    private SurveyContentProto() {
        this.body = "";
        this.title = "";
        this.footer = "";
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // A fresh four-entry array is built on every call, so each newMessageInfo call
                // receives its own array.
                Object[] os = new Object[4];
                os[0] = "";
                os[1] = "";
                os[2] = "";
                os[3] = "";
                return newMessageInfo(DEFAULT_INSTANCE, "", os);
            case 3:
                return new SurveyContentProto();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                FlagSet parser = PARSER;
                if (parser == null) {
                    synchronized (SurveyContentProto.class) {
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

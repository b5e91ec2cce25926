/*
 * Message of four repeated fields (labels, values, hints and icons), each starting as the shared
 * empty list. The static block registers the default instance. dynamicMethod supplies message info
 * naming SurveyAnswerProto, plus new instances, builders, the default and a once-built parser.
 */
package unnamed;

public final class SurveyOptionsProto extends AbstractMessage implements MessageLiteOrBuilder {
    public static final SurveyOptionsProto DEFAULT_INSTANCE;
    private static volatile FlagSet PARSER;
    public ProtoList hints;
    public ProtoList icons;
    public ProtoList labels;
    public ProtoList values;

    static {
        SurveyOptionsProto surveyOptionsProto = new SurveyOptionsProto();
        DEFAULT_INSTANCE = surveyOptionsProto;
        AbstractMessage.registerDefaultInstance(SurveyOptionsProto.class, surveyOptionsProto);
    }

    private SurveyOptionsProto() {
        // One local holds EmptyList.EMPTY, so all four lists of a new instance refer to the same
        // shared object.
        EmptyList emptyList = EmptyList.EMPTY;
        this.labels = emptyList;
        this.values = emptyList;
        this.hints = emptyList;
        this.icons = emptyList;
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The eight entries alternate: each even index is an empty string and each odd
                // index is SurveyAnswerProto.class, so that class appears four times.
                Object[] os = new Object[8];
                os[0] = "";
                os[1] = SurveyAnswerProto.class;
                os[2] = "";
                os[3] = SurveyAnswerProto.class;
                os[4] = "";
                os[5] = SurveyAnswerProto.class;
                os[6] = "";
                os[7] = SurveyAnswerProto.class;
                return newMessageInfo(DEFAULT_INSTANCE, "", os);
            case 3:
                return new SurveyOptionsProto();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                FlagSet parser = PARSER;
                if (parser == null) {
                    synchronized (SurveyOptionsProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            // The parser is created at most once, because both the first read and
                            // the re-read under the class lock must see null.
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

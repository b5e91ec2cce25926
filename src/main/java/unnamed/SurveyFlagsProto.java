/*
 * Message of flag values: booleans, integer codes and two strings. DEFAULT and DEFAULT_INSTANCE
 * name one object, made in the static block. dynamicMethod returns instances, builders, the
 * default, message info or the shared parser according to the selector.
 */
package unnamed;

public final class SurveyFlagsProto extends AbstractMessage implements MessageLiteOrBuilder {
    public String collectionId = "";
    public int eventCode;
    public int eventType;
    public static final SurveyFlagsProto DEFAULT_INSTANCE;
    /**
     * Alias of DEFAULT_INSTANCE, so an identity check against either name matches the same object.
     */
    public static final SurveyFlagsProto DEFAULT;
    private static volatile FlagSet PARSER;
    public int bits;
    public boolean enabled;
    public boolean hidden;
    public String key;
    public int priority;
    public boolean sticky;

    static {
        SurveyFlagsProto surveyFlagsProto = new SurveyFlagsProto();
        DEFAULT_INSTANCE = surveyFlagsProto;
        DEFAULT = DEFAULT_INSTANCE;
        AbstractMessage.registerDefaultInstance(SurveyFlagsProto.class, surveyFlagsProto);
    }

    /**
     * Booleans start false and ints start at 0. key is set here while collectionId gets its value
     * inline, with the same result.
     */
    private SurveyFlagsProto() {
        this.key = "";
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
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
                return new SurveyFlagsProto();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Reading the volatile field into a local once means the common path, with a
                // parser already set, does a single volatile read and no locking.
                FlagSet parser = PARSER;
                if (parser == null) {
                    synchronized (SurveyFlagsProto.class) {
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

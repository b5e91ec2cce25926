// Stand-in for the vision pipeline's face sentiment message (its emotion number).
package unnamed;

public final class Sentiment extends AbstractMessage implements MessageLiteOrBuilder {
    public static final Sentiment DEFAULT_INSTANCE;
    private static volatile FlagSet PARSER;
    public int sentimentConfidence;

    static {
        Sentiment instance = new Sentiment();
        DEFAULT_INSTANCE = instance;
        AbstractMessage.registerDefaultInstance(Sentiment.class, instance);
    }

    private Sentiment() {
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {""});
            case 3:
                return new Sentiment();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                FlagSet parser = PARSER;
                if (parser == null) {
                    synchronized (Sentiment.class) {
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

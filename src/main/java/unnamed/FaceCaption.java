package unnamed;

public final class FaceCaption extends AbstractMessage implements fll {
    public static final FaceCaption DEFAULT_INSTANCE;
    private static volatile FlagSet PARSER;
    private int endIndex;
    private int startIndex;
    public String subtitle = "";
    public String title = "";
    public float weight;

    private FaceCaption() {
    }

    static {
        FaceCaption defaultInstance = new FaceCaption();
        DEFAULT_INSTANCE = defaultInstance;
        AbstractMessage.registerDefault(FaceCaption.class, defaultInstance);
    }

    @Override // unnamed.AbstractMessage
    protected final Object dispatch(int methodToInvoke, Object arg0) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", "", "", ""};
                return buildMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new FaceCaption();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                FlagSet p = PARSER;
                if (p == null) {
                    synchronized (FaceCaption.class) {
                        p = PARSER;
                        if (p == null) {
                            p = new DefaultParser(DEFAULT_INSTANCE);
                            PARSER = p;
                        }
                    }
                }
                return p;
            default:
                return null;
        }
    }
}

package unnamed;

public final class AppOpenProto extends AbstractMessage implements MessageLiteOrBuilder {
    public static final AppOpenProto DEFAULT_INSTANCE;
    private static volatile FlagSet PARSER;
    public boolean tutorialCompleted;
    public boolean lockedScreen;
    public boolean a11yEnabled;
    public long versionCode;
    public String stickerMetadataVersion = "";

    static {
        AppOpenProto appOpenProto = new AppOpenProto();
        DEFAULT_INSTANCE = appOpenProto;
        AbstractMessage.registerDefaultInstance(AppOpenProto.class, appOpenProto);
    }

    private AppOpenProto() {
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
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
                return new AppOpenProto();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                FlagSet parser = PARSER;
                if (parser == null) {
                    synchronized (AppOpenProto.class) {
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

package unnamed;

public final class Label5 extends fkb implements fll {
    public static final Label5 DEFAULT_INSTANCE;
    private static volatile FlagSet PARSER;
    private String text = "";
    private int id;
    private int kind;
    private float x;
    private float y;

    private Label5() {
    }

    static {
        Label5 defaultInstance = new Label5();
        DEFAULT_INSTANCE = defaultInstance;
        fkb.I(Label5.class, defaultInstance);
    }

    // Answers the message runtime: initialization state, schema, new instance, builder, default instance and parser.
    @Override
    protected final Object a(int i, Object arg) {
        switch(i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", EnumVerifiers.labelVerifier, "", "", ""};
                return H(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new Label5();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                FlagSet flagSet = PARSER;
                if (flagSet == null) {
                    synchronized (Label5.class) {
                        flagSet = PARSER;
                        if (flagSet == null) {
                            flagSet = new DefaultParser(DEFAULT_INSTANCE);
                            PARSER = flagSet;
                        }
                    }
                }
                return flagSet;
            default:
                return null;
        }
    }
}

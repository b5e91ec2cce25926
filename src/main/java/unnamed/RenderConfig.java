/*
 * Message type with integer settings and a list of ints for mode. It uses the same shifted-code
 * dynamicMethod dispatch as the other messages. It reports a fixed initialization byte of 1 and
 * passes the two VerifyCallButtonPlacement verifiers into its message info.
 */
package unnamed;

public final class RenderConfig extends AbstractMessage implements MessageLiteOrBuilder {
    public static final RenderConfig DEFAULT_INSTANCE;
    private static volatile FlagSet PARSER;
    private int bits;
    private int duration;
    private int count;
    private int step;
    private int columns;
    private IntList mode;

    private RenderConfig() {
        // Non-zero defaults are step 1, columns 4 and duration 240. count and bits stay 0, and
        // mode is the shared empty int list.
        this.step = 1;
        this.columns = 4;
        this.duration = 240;
        this.mode = IntLists.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                final Object[] objArr = new Object[]{"", "", VerifyCallButtonPlacement.fieldVerifier, "", "", "", "", VerifyCallButtonPlacement.modeVerifier};
                return newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new RenderConfig();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                FlagSet parser;
                // Builds the shared parser lazily; the volatile field and the re-check under the
                // lock keep it to one instance.
                if ((parser = PARSER) == null) {
                    synchronized (RenderConfig.class) {
                        if ((parser = PARSER) == null) {
                            DefaultParser newParser = new DefaultParser(DEFAULT_INSTANCE);
                            parser = newParser;
                            PARSER = newParser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }

    static {
        DEFAULT_INSTANCE = new RenderConfig();
        AbstractMessage.registerDefaultInstance(RenderConfig.class, RenderConfig.DEFAULT_INSTANCE);
    }
}

/*
 * Message type with string, size, scale and list fields, including a list of ViewConfig, plus a
 * one-byte flag kept by dynamicMethod itself. Code 1 returns that flag and every code without a
 * case writes it. Other codes give six-entry message info from the default instance, new
 * instances, builders, the default instance or a once-made parser.
 */
package unnamed;

public final class StyleOptions
        extends AbstractMessage
        implements MessageLiteOrBuilder {
    public ProtoList tokens = EmptyList.EMPTY;
    public static final StyleOptions DEFAULT_INSTANCE = new StyleOptions();
    private float scale;
    public String name = "";
    public String label = "";
    private int size;
    public ProtoList<ViewConfig> tags = EmptyList.EMPTY_LIST;
    /**
     * Starts at 2. Calls on the shared default instance change it there too, since the write goes
     * to whichever object receives the call.
     */
    private byte flag = 2;
    private static volatile FlagSet PARSER;

    static {
        AbstractMessage.registerDefaultInstance(StyleOptions.class, DEFAULT_INSTANCE);
    }

    private StyleOptions() {
    }

    @Override
    protected final Object dynamicMethod(int method,
                                         Object arg) {
        // Dispatch on the operation code
        switch (method - 1) {
            case 0:
                return flag;
            case 2: {
                Object[] objects = {
                        "",
                        "",
                        "",
                        "",
                        ViewConfig.class,
                        "",
                };
                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        "",
                        objects
                );
            }
            case 3:
                return new StyleOptions();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                FlagSet parser = PARSER;
                if (parser == null) {
                    synchronized (StyleOptions.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                // For example, method 9 with a non-null arg becomes case 8, hits default, stores 1
                // and returns null.
                flag = arg == null ? (byte) 0 :
                        (byte) 1;
                return null;
        }
    }
}

/*
 * Message type holding a flags int, two nested configs, and smoothing and decay settings, driven
 * through a dynamicMethod switch on operation codes. The switch returns a constant 1 for code 1
 * and message info from the default instance and eight entries for code 3. Codes 4 to 7 give new
 * instances, a builder, the shared default instance and a once-built parser.
 */
package unnamed;

public final class FilterOptions
        extends AbstractMessage
        implements MessageLiteOrBuilder {
    public static final FilterOptions DEFAULT_INSTANCE = new FilterOptions();
    private int flags;
    /**
     * filter and spring stay null in new instances and in the default instance until something
     * assigns them.
     */
    private FilterConfig filter;
    private SpringConfig spring;
    /**
     * smoothing, clamped, strength 0.7f and decay 0.8f are set by field initializers, which run
     * inside the private constructor, so the default instance has them too.
     */
    private boolean smoothing = true;
    private boolean clamped = true;
    private boolean inverted;
    private float strength = 0.7f;
    private float decay = 0.8f;
    private static volatile FlagSet PARSER;

    static {
        AbstractMessage.registerDefaultInstance(FilterOptions.class, DEFAULT_INSTANCE);
    }

    private FilterOptions() {
    }

    @Override
    protected final Object dynamicMethod(int method,
                                         Object arg) {
        // Dispatch on the operation code
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objects = {
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                };
                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        "",
                        objects
                );
            }
            case 3:
                return new FilterOptions();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                FlagSet parser = PARSER;
                if (parser == null) {
                    synchronized (FilterOptions.class) {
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
                return null;
        }
    }
}

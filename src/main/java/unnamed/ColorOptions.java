/*
 * Message type with public confidence, color and list fields that other code can read and write
 * directly, and it also implements ProfileRouting. Its dynamicMethod switch maps operation codes
 * to a constant byte 1, message info built from the shared default instance and seven entries, new
 * instances, a builder, the default instance itself, or a lazily made parser.
 */
package unnamed;

public final class ColorOptions
        extends AbstractMessage
        implements MessageLiteOrBuilder, ProfileRouting {
    public int bitField0;
    public float highConfidence;
    public float lowConfidence;
    public int maxCandidates;
    public float minConfidence;
    /**
     * The two list fields start from different constants, EmptyList.EMPTY here and
     * EmptyList.EMPTY_LIST for swatches.
     */
    public ProtoList scripts = EmptyList.EMPTY;
    public static final ColorOptions DEFAULT_INSTANCE = new ColorOptions();
    public int color;
    public int shade;
    public float saturation;
    public float brightness;
    public ProtoList swatches = EmptyList.EMPTY_LIST;
    /**
     * enabled and opacity are the only primitive fields with non-default starting values, true and
     * 0.8f, which every new instance and the default instance carry.
     */
    public boolean enabled = true;
    public float opacity = 0.8f;
    private static volatile FlagSet PARSER;

    static {
        AbstractMessage.registerDefaultInstance(ColorOptions.class, DEFAULT_INSTANCE);
    }

    private ColorOptions() {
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
                };
                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        "",
                        objects
                );
            }
            case 3:
                return new ColorOptions();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            // Double-checked locking: the volatile field is read once without the lock, then
            // re-read inside it so two racing threads do not both build a parser.
            case 6: {
                FlagSet parser = PARSER;
                if (parser == null) {
                    synchronized (ColorOptions.class) {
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

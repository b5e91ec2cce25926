/*
 * Message type with an id, title, summary and level, used through the dynamicMethod switch on
 * operation codes. Class loading registers the default instance, whose level is 1 and whose
 * strings are empty. The switch then yields message info, new instances, builders, that instance,
 * or a parser built once.
 */
package unnamed;

public final class TitledOptions
        extends AbstractMessage
        implements MessageLiteOrBuilder {
    public static final TitledOptions DEFAULT_INSTANCE = new TitledOptions();
    private int id;
    private String title = "";
    private String summary = "";
    private int level = 1;
    private static volatile FlagSet PARSER;

    static {
        AbstractMessage.registerDefaultInstance(TitledOptions.class, DEFAULT_INSTANCE);
    }

    private TitledOptions() {
    }

    @Override
    protected final Object dynamicMethod(int method,
                                         Object arg) {
        // Dispatch on the operation code
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                // Five entries, four plain ones and EnumRangeChecker.RANGE_14 taken as is from
                // that class, are handed with the default instance to newMessageInfo.
                Object[] objects = {
                        "",
                        "",
                        "",
                        "",
                        EnumRangeChecker.RANGE_14,
                };
                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        "",
                        objects
                );
            }
            case 3:
                return new TitledOptions();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                FlagSet parser = PARSER;
                if (parser == null) {
                    synchronized (TitledOptions.class) {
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
                // Method 2 and unlisted codes return null without side effects.
                return null;
        }
    }
}

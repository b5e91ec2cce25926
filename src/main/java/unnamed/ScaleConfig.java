/*
 * Defines a scale settings message with iteration, threshold, distance, size and scale range
 * values, dispatched through dynamicMethod. A default instance is built and registered statically,
 * and a parser is created on first request and shared.
 */
package unnamed;

public final class ScaleConfig extends AbstractMessage implements MessageLiteOrBuilder {
    public int bitField0;
    public float maxScale;
    public float minScale;
    public int scaleMode;
    private static volatile FlagSet PARSER;

    public static final ScaleConfig DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ScaleConfig();
        AbstractMessage.registerDefaultInstance(ScaleConfig.class, DEFAULT_INSTANCE);
    }

    public int maxIterations;
    public float threshold;
    public float maxDistance;
    public int minSize;

    private ScaleConfig() {
        // Only two fields start non-zero: a new ScaleConfig reads maxIterations 3 and maxDistance
        // 100000.0, and the rest start at zero.
        this.maxIterations = 3;
        this.maxDistance = 100000.0F;
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // The switch works on method minus one, so code 1 answers 1 and code 2 returns null like
        // any unknown code.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                // The third layout entry is the EnumRangeChecker.RANGE_19 object rather than a
                // string, so the layout carries that checker along with the names.
                Object[] fieldNames = new Object[]{"", "", EnumRangeChecker.RANGE_19, "", ""};
                return newMessageInfo(DEFAULT_INSTANCE,
                        "",
                        fieldNames);
            case 3:
                return new ScaleConfig();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                FlagSet parser = PARSER;
                if (parser == null) {
                    // A thread waiting on this lock finds the parser already set and returns it
                    // instead of building another.
                    synchronized (ScaleConfig.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
        }
    }
}

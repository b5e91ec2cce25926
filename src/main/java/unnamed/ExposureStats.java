/*
 * Holds depth, height, width and channel counts; a returns, per request code, a marker byte, a
 * field table, a new instance, an fjw built over the default, the default itself or the parser.
 */
package unnamed;

public final class ExposureStats extends fkb implements fll {
    public static final ExposureStats DEFAULT_INSTANCE = new ExposureStats();
    private static volatile flq PARSER;
    private int presenceBits;
    private int depth;
    private int height;
    private int width;
    private int channels;

    /**
     * Leaves every field at zero, so DEFAULT_INSTANCE reports zero sizes.
     */
    private ExposureStats() {
    }

    @Override
    protected final Object a(int methodToInvoke, Object argument) {
        switch(methodToInvoke - 1) {
            // Reached with methodToInvoke 1, this case always returns the byte 1.
            case 0:
                return Byte.valueOf(((byte)1));
            case 2:
                Object[] objects = {"", "", "", "", ""};
                return H(ExposureStats.DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ExposureStats();
            case 4:
                return new fjw<>(ExposureStats.DEFAULT_INSTANCE);
            case 5:
                return ExposureStats.DEFAULT_INSTANCE;
            case 6: {
                flq parser = ExposureStats.PARSER;
                if(parser == null) {
                    // Locking on the class object lets only one thread create the parser; the
                    // second null check catches a parser that another thread stored while this one
                    // waited.
                    synchronized(ExposureStats.class) {
                        parser = ExposureStats.PARSER;
                        if(parser == null) {
                            parser = new fjx(ExposureStats.DEFAULT_INSTANCE);
                            ExposureStats.PARSER = parser;
                        }
                    }
                }

                return parser;
            }
        }

        return null;
    }

    static {
        fkb.I(ExposureStats.class, ExposureStats.DEFAULT_INSTANCE);
    }
}

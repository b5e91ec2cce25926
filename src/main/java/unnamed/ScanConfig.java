/*
 * Pairs a rate with a nested ScanConfigSettings; a returns per request code the marker byte, a
 * field table, a new instance, an fjw over the default, the default or the shared parser.
 */
package unnamed;

public final class ScanConfig extends fkb implements fll {
    public static final ScanConfig DEFAULT_INSTANCE = new ScanConfig();
    private static volatile flq PARSER;
    private int presenceBits;
    /**
     * The constructor leaves this null until something assigns it.
     */
    private ScanConfigSettings settings;
    private int rate;

    private ScanConfig() {
    }

    @Override
    protected final Object a(int methodToInvoke, Object argument) {
        switch(methodToInvoke - 1) {
            case 0:
                return Byte.valueOf(((byte)1));
            case 2:
                // RATE_VERIFIER is the one verifier in this table.
                Object[] objects = {"", "", MessageFields.RATE_VERIFIER, ""};
                return H(ScanConfig.DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ScanConfig();
            case 4:
                return new fjw<>(ScanConfig.DEFAULT_INSTANCE);
            case 5:
                return ScanConfig.DEFAULT_INSTANCE;
            case 6: {
                flq parser = ScanConfig.PARSER;
                if(parser == null) {
                    // Synchronizing on ScanConfig.class serializes creation, and the repeated
                    // check inside stops a second fjx from replacing one already stored.
                    synchronized(ScanConfig.class) {
                        parser = ScanConfig.PARSER;
                        if(parser == null) {
                            parser = new fjx(ScanConfig.DEFAULT_INSTANCE);
                            ScanConfig.PARSER = parser;
                        }
                    }
                }

                return parser;
            }
        }

        return null;
    }

    static {
        fkb.I(ScanConfig.class, ScanConfig.DEFAULT_INSTANCE);
    }
}

/*
 * A message class with boolean, int, long, float, double and String fields, whose strings start
 * empty rather than null. It uses the same a(n, o) scheme as MetricsOptions: n 1 gives byte 1, 3
 * H's result, 4 a new instance, 5 a builder, 6 the default instance, 7 the parser, and any other n
 * null.
 */
package unnamed;

public final class PrimesConfig extends fkb implements fll {
    public static final PrimesConfig DEFAULT_INSTANCE;
    /**
     * volatile makes the double-checked creation below publish a fully built parser.
     */
    private static volatile flq PARSER;
    private int bitField0;
    private boolean enabled;
    private boolean active;
    private int countB;
    private int countC;
    private long startTime;
    private float weight;
    private double scale;
    private String name;
    private float rate;
    private double ratio;
    private int countD;
    private String label;
    private int countA;
    private long timeoutMillis;

    private PrimesConfig() {
        this.name = "";
        this.label = "";
    }

    @Override
    protected final Object a(final int n, final Object o) {
        switch (n - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                final Object[] array = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
                return H(PrimesConfig.DEFAULT_INSTANCE, "", array);
            }
            case 3: {
                return new PrimesConfig();
            }
            case 4: {
                return new fjw<>(PrimesConfig.DEFAULT_INSTANCE);
            }
            case 5: {
                return PrimesConfig.DEFAULT_INSTANCE;
            }
            case 6: {
                // The unlocked read skips locking once the parser exists. The second read under
                // the class lock stops two threads from both storing one.
                flq parser = PrimesConfig.PARSER;
                if (parser == null) {
                    synchronized (PrimesConfig.class) {
                        parser = PrimesConfig.PARSER;
                        if (parser == null) {
                            parser = new fjx(PrimesConfig.DEFAULT_INSTANCE);
                            PrimesConfig.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default: {
                return null;
            }
        }
    }

    static {
        // The default instance is created and assigned before fkb.I receives it.
        fkb.I(PrimesConfig.class, DEFAULT_INSTANCE = new PrimesConfig());
    }
}

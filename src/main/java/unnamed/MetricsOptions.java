/*
 * A message class with one schemaVersion field that starts at 1. Its generic behavior goes through
 * a(n, o): n 1 gives byte 1, 3 gives H's result over the field table, 4 a new instance, 5 a new
 * builder, 6 the shared default instance and 7 the parser. Any other n returns null.
 */
package unnamed;

public final class MetricsOptions extends fkb implements fll {
    public static final MetricsOptions DEFAULT_INSTANCE;
    /**
     * volatile makes the double-checked creation in a() publish a fully built parser.
     */
    private static volatile flq PARSER;
    private int bitField0;
    private int schemaVersion;

    private MetricsOptions() {
        this.schemaVersion = 1;
    }

    @Override
    protected final Object a(final int n, final Object o) {
        switch (n - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                final Object[] array = {"", "", VersionType.verifier};
                return H(MetricsOptions.DEFAULT_INSTANCE, "", array);
            }
            case 3: {
                return new MetricsOptions();
            }
            case 4: {
                return new fjw<>(MetricsOptions.DEFAULT_INSTANCE);
            }
            case 5: {
                return MetricsOptions.DEFAULT_INSTANCE;
            }
            case 6: {
                // The unlocked read skips locking once the parser exists. The second read under
                // the class lock stops two threads from both storing one.
                flq parser = MetricsOptions.PARSER;
                if (parser == null) {
                    synchronized (MetricsOptions.class) {
                        parser = MetricsOptions.PARSER;
                        if (parser == null) {
                            parser = new fjx(MetricsOptions.DEFAULT_INSTANCE);
                            MetricsOptions.PARSER = parser;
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
        // DEFAULT_INSTANCE is assigned before it is passed to fkb.I, so the a() cases that return
        // it find it set.
        fkb.I(MetricsOptions.class, DEFAULT_INSTANCE = new MetricsOptions());
    }
}

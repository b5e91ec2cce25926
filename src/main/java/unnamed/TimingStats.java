/*
 * Records start, end and duration values as longs plus a label; no code here derives the duration
 * from start and end, and a serves the numbered requests.
 */
package unnamed;

public final class TimingStats extends fkb implements fll {
    public static final TimingStats DEFAULT_INSTANCE = new TimingStats();
    private static volatile flq PARSER;
    private int presenceBits;
    private long startNanos;
    private String label;
    private long durationNanos;
    private long endNanos;

    private TimingStats() {
        // Only the label needs setting; the three longs start at 0.
        this.label = "";
    }

    @Override
    protected final Object a(int methodToInvoke, Object argument) {
        switch(methodToInvoke - 1) {
        case 0:
            return Byte.valueOf(((byte)1));
        case 2:
            // Five entries and no verifier.
            Object[] objects = {"", "", "", "", ""};
            return H(TimingStats.DEFAULT_INSTANCE, "", objects);
        case 3:
            return new TimingStats();
        case 4:
            return new fjw<>(TimingStats.DEFAULT_INSTANCE);
        case 5:
            return TimingStats.DEFAULT_INSTANCE;
        case 6: {
            flq parser = TimingStats.PARSER;
            if(parser == null) {
                synchronized(TimingStats.class) {
                    parser = TimingStats.PARSER;
                    // Synchronizing on TimingStats.class and re-checking yields a single fjx, and
                    // the volatile write makes it visible to readers outside the lock.
                    if(parser == null) {
                        parser = new fjx(TimingStats.DEFAULT_INSTANCE);
                        TimingStats.PARSER = parser;
                    }
                }
            }

            return parser;
        }
        }

        return null;
    }

    static {
        fkb.I(TimingStats.class, TimingStats.DEFAULT_INSTANCE);
    }
}

/*
 * Holds a count and enabled and verbose flags, all as public fields, and has no presenceBits
 * field; a serves the standard numbered requests.
 */
package unnamed;

public final class ScanOptions extends fkb implements fll {
    public static final ScanOptions DEFAULT_INSTANCE = new ScanOptions();
    public int count;
    public boolean enabled;
    private static volatile flq PARSER;
    public boolean verbose;

    /**
     * Leaves count at 0 and both flags false, which is also what DEFAULT_INSTANCE holds.
     */
    private ScanOptions() {}

    @Override
    protected final Object a(int methodToInvoke, Object argument) {
        switch(methodToInvoke - 1) {
        case 0:
            return Byte.valueOf(((byte)1));
        case 2:
            // Three entries and no verifier.
            Object[] objects = {"", "", ""};
            return H(ScanOptions.DEFAULT_INSTANCE, "", objects);
        case 3:
            return new ScanOptions();
        case 4:
            return new fjw<>(ScanOptions.DEFAULT_INSTANCE);
        case 5:
            return ScanOptions.DEFAULT_INSTANCE;
        case 6: {
            // The volatile read outside the lock keeps later calls lock-free once the parser has
            // been stored.
            flq parser = ScanOptions.PARSER;
            if(parser == null) {
                synchronized(ScanOptions.class) {
                    parser = ScanOptions.PARSER;
                    if(parser == null) {
                        parser = new fjx(ScanOptions.DEFAULT_INSTANCE);
                        ScanOptions.PARSER = parser;
                    }
                }
            }

            return parser;
        }
        }

        return null;
    }

    static {
        fkb.I(ScanOptions.class, ScanOptions.DEFAULT_INSTANCE);
    }
}

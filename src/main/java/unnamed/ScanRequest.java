/*
 * Combines a list of tags, a ScanRequestSettings and a TimingStats; its field table names
 * ScanSession.class, and a hands out instances and one shared parser by request code.
 */
package unnamed;

public final class ScanRequest extends fkb implements fll {
    public static final ScanRequest DEFAULT_INSTANCE = new ScanRequest();
    private static volatile flq PARSER;
    private int presenceBits;
    private fkm tags;
    private ScanRequestSettings settings;
    private TimingStats request;

    private ScanRequest() {
        // tags starts as the shared flt.b reference rather than null.
        this.tags = flt.b;
    }

    @Override
    protected final Object a(int methodToInvoke, Object argument) {
        switch(methodToInvoke - 1) {
        case 0:
            return Byte.valueOf(((byte)1));
        case 2:
            // ScanSession.class is the single class reference in this table.
            Object[] objects = {"", "", ScanSession.class, "", ""};
            return H(ScanRequest.DEFAULT_INSTANCE, "", objects);
        case 3:
            return new ScanRequest();
        case 4:
            return new fjw<>(ScanRequest.DEFAULT_INSTANCE);
        case 5:
            return ScanRequest.DEFAULT_INSTANCE;
        case 6: {
            flq parser = ScanRequest.PARSER;
            if(parser == null) {
                synchronized(ScanRequest.class) {
                    // Re-reading under the lock keeps two threads from both creating a parser.
                    parser = ScanRequest.PARSER;
                    if(parser == null) {
                        parser = new fjx(ScanRequest.DEFAULT_INSTANCE);
                        ScanRequest.PARSER = parser;
                    }
                }
            }

            return parser;
        }
        }

        return null;
    }

    static {
        fkb.I(ScanRequest.class, ScanRequest.DEFAULT_INSTANCE);
    }
}

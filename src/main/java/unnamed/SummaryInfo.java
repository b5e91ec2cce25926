/*
 * Defines a message of four strings plus a bit field, with no accessors of its own. The runtime
 * works with it through a and the default instance registered at class load.
 */
package unnamed;

public final class SummaryInfo extends fkb implements fll {
    private static volatile flq PARSER;
    public static final SummaryInfo DEFAULT_INSTANCE = new SummaryInfo();
    private int bitField0;
    private String headline = "";
    private String body = "";
    private String footer = "";
    private String link = "";

    // Dispatches the message runtime's operations by number.
    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Five entries, none of them a verifier, passed to H with the default instance.
                Object[] os = {"", "", "", "", ""};
                return H(DEFAULT_INSTANCE, "", os);
            case 3:
                return new SummaryInfo();
            case 4:
                return new fjw<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Creation is double-checked: a null read takes the class lock and checks again
                // before building the parser around DEFAULT_INSTANCE.
                Object obj2 = PARSER;
                if (obj2 == null) {
                    synchronized (SummaryInfo.class) {
                        obj2 = PARSER;
                        if (obj2 == null) {
                            obj2 = new fjx(DEFAULT_INSTANCE);
                            PARSER = (flq) obj2;
                        }
                    }
                }
                return obj2;
            default:
                return null;
        }
    }

    private SummaryInfo() {
    }

    static {
        fkb.I(SummaryInfo.class, DEFAULT_INSTANCE);
    }
}

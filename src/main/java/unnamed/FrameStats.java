/*
 * Counts frames and drops with presence bits, served through the same request-code dispatch in a,
 * which hands out the default instance, fresh copies and one shared parser.
 */
package unnamed;

public final class FrameStats extends fkb implements fll {
    public static final FrameStats DEFAULT_INSTANCE = new FrameStats();
    private static volatile flq PARSER;
    private int drops;
    private int presenceBits;
    private int frames;

    private FrameStats() {
    }

    @Override
    protected final Object a(int methodToInvoke, Object argument) {
        switch(methodToInvoke - 1) {
            case 0:
                return Byte.valueOf(((byte)1));
            case 2:
                // DROPS_VERIFIER is the table's sole verifier and sits in its last slot.
                Object[] objects = {"", "", "", MessageFields.DROPS_VERIFIER};
                return H(FrameStats.DEFAULT_INSTANCE, "", objects);
            case 3:
                // Each code-4 request builds a separate zeroed FrameStats; the default instance is
                // not returned here.
                return new FrameStats();
            case 4:
                return new fjw<>(FrameStats.DEFAULT_INSTANCE);
            case 5:
                return FrameStats.DEFAULT_INSTANCE;
            case 6: {
                flq parser = FrameStats.PARSER;
                if(parser == null) {
                    synchronized(FrameStats.class) {
                        parser = FrameStats.PARSER;
                        if(parser == null) {
                            parser = new fjx(FrameStats.DEFAULT_INSTANCE);
                            FrameStats.PARSER = parser;
                        }
                    }
                }

                return parser;
            }
        }

        return null;
    }

    static {
        // Runs after DEFAULT_INSTANCE exists and passes the class together with that instance to
        // fkb.I.
        fkb.I(FrameStats.class, FrameStats.DEFAULT_INSTANCE);
    }
}

/*
 * Holds size, flags, mode, a name, tags and a nested SequenceMessage; its field table names three
 * ValueCheck verifiers and EmptyMessage2.class, and a serves the numbered requests.
 */
package unnamed;

public final class SessionConfig3 extends fkb implements fll {
    public static final SessionConfig3 DEFAULT_INSTANCE = new SessionConfig3();
    private static volatile flq PARSER;
    private int width;
    private int height;
    private int flags;
    private String name;
    private SequenceMessage settings;
    private int mode;
    private fkm tags;
    private int presenceBits;

    private SessionConfig3() {
        this.name = "";
        // width starts at -1 while height stays 0, so a new instance holds different defaults for
        // the two sizes.
        this.width = -1;
        // tags takes the shared flt.b reference instead of null.
        this.tags = flt.b;
    }

    @Override
    protected final Object a(int methodToInvoke, Object argument) {
        switch(methodToInvoke - 1) {
        case 0:
            return Byte.valueOf(((byte)1));
        case 2:
            // FLAGS_VERIFIER, HEIGHT_VERIFIER and MODE_VERIFIER sit among the entries, with
            // EmptyMessage2.class as the one class reference.
            Object[] objects = {"", "", ValueCheck.FLAGS_VERIFIER, "", EmptyMessage2.class, "", "", "", "", ValueCheck.HEIGHT_VERIFIER, "", ValueCheck.MODE_VERIFIER};
            return H(SessionConfig3.DEFAULT_INSTANCE, "", objects);
        case 3:
            return new SessionConfig3();
        case 4:
            return new fjw<>(SessionConfig3.DEFAULT_INSTANCE);
        case 5:
            return SessionConfig3.DEFAULT_INSTANCE;
        case 6: {
            flq parser = SessionConfig3.PARSER;
            if(parser == null) {
                synchronized(SessionConfig3.class) {
                    parser = SessionConfig3.PARSER;
                    if(parser == null) {
                        parser = new fjx(SessionConfig3.DEFAULT_INSTANCE);
                        SessionConfig3.PARSER = parser;
                    }
                }
            }

            return parser;
        }
        }

        return null;
    }

    static {
        fkb.I(SessionConfig3.class, SessionConfig3.DEFAULT_INSTANCE);
    }
}

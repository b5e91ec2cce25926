/*
 * Despite its name it holds a timestamp and flags alongside presenceBits; a answers numbered
 * requests with the default instance, new instances, a field table or a lazily made parser.
 */
package unnamed;

public final class EmptyMessage2 extends fkb implements fll {
    public static final EmptyMessage2 DEFAULT_INSTANCE = new EmptyMessage2();
    private static volatile flq PARSER;
    private int presenceBits;
    private long timestamp;
    private int flags;

    /**
     * No field is assigned, so a new instance starts with every field at zero.
     */
    private EmptyMessage2() {}

    @Override
    protected final Object a(int methodToInvoke, Object argument) {
        switch(methodToInvoke - 1) {
        case 0:
            return Byte.valueOf(((byte)1));
        case 2:
            // FLAGS_VERIFIER from ValueCheck is the table's only verifier, the same one
            // SessionConfig3 uses.
            Object[] objects = {"", "", ValueCheck.FLAGS_VERIFIER, ""};
            return H(EmptyMessage2.DEFAULT_INSTANCE, "", objects);
        case 3:
            return new EmptyMessage2();
        case 4:
            return new fjw<>(EmptyMessage2.DEFAULT_INSTANCE);
        case 5:
            return EmptyMessage2.DEFAULT_INSTANCE;
        case 6: {
            // Once PARSER has been set, later calls return it without entering the lock.
            flq parser = EmptyMessage2.PARSER;
            if(parser == null) {
                synchronized(EmptyMessage2.class) {
                    parser = EmptyMessage2.PARSER;
                    if(parser == null) {
                        parser = new fjx(EmptyMessage2.DEFAULT_INSTANCE);
                        EmptyMessage2.PARSER = parser;
                    }
                }
            }

            return parser;
        }
        }

        return null;
    }

    static {
        fkb.I(EmptyMessage2.class, EmptyMessage2.DEFAULT_INSTANCE);
    }
}

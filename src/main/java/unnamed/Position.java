/*
 * Holds one sequence number with presenceBits, and through a hands out its default instance, new
 * instances, a two-entry field table and a lazily created shared parser.
 */
package unnamed;

public final class Position extends fkb implements fll {
    public static final Position DEFAULT_INSTANCE = new Position();
    private static volatile flq PARSER;
    private int presenceBits;
    private int sequence;

    private Position() {}

    @Override
    protected final Object a(int methodToInvoke, Object argument) {
        switch(methodToInvoke - 1) {
        case 0:
            return Byte.valueOf(((byte)1));
        case 2:
            // This table has two entries and no verifier.
            Object[] objects = {"", ""};
            return H(Position.DEFAULT_INSTANCE, "", objects);
        case 3:
            return new Position();
        case 4:
            return new fjw<>(Position.DEFAULT_INSTANCE);
        case 5:
            return Position.DEFAULT_INSTANCE;
        case 6: {
            // The first call builds an fjx over DEFAULT_INSTANCE; later calls reuse it.
            flq parser = Position.PARSER;
            if(parser == null) {
                synchronized(Position.class) {
                    parser = Position.PARSER;
                    if(parser == null) {
                        parser = new fjx(Position.DEFAULT_INSTANCE);
                        Position.PARSER = parser;
                    }
                }
            }

            return parser;
        }
        }

        return null;
    }

    static {
        // Because DEFAULT_INSTANCE is declared first, it exists before fkb.I is called.
        fkb.I(Position.class, Position.DEFAULT_INSTANCE);
    }
}

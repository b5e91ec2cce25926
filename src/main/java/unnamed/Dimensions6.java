/*
 * Carries x, y and a maximum size, with the usual numbered-request dispatch in a for instances, a
 * field table and a cached parser.
 */
package unnamed;

public final class Dimensions6 extends fkb implements fll {
    public static final Dimensions6 DEFAULT_INSTANCE = new Dimensions6();
    public int x;
    public int y;
    private int presenceBits;
    private int maxSize;
    private static volatile flq PARSER;

    private Dimensions6() {
        // presenceBits starts at 100 instead of 0, so both DEFAULT_INSTANCE and each instance made
        // by case 3 begin with that value.
        this.presenceBits = 100;
    }

    @Override
    protected final Object a(int methodToInvoke, Object argument) {
        switch(methodToInvoke - 1) {
        case 0:
            return Byte.valueOf(((byte)1));
        case 2:
            // DIMENSION_VERIFIER is the only verifier in this field table.
            Object[] objects = {"", "", MessageFields.DIMENSION_VERIFIER, "", ""};
            return H(Dimensions6.DEFAULT_INSTANCE, "", objects);
        case 3:
            return new Dimensions6();
        case 4:
            return new fjw<>(Dimensions6.DEFAULT_INSTANCE);
        case 5:
            return Dimensions6.DEFAULT_INSTANCE;
        case 6: {
            // The volatile field is read once into a local, so the common path after the parser
            // exists does no further volatile read or locking.
            flq parser = Dimensions6.PARSER;
            if(parser == null) {
                synchronized(Dimensions6.class) {
                    parser = Dimensions6.PARSER;
                    if(parser == null) {
                        parser = new fjx(Dimensions6.DEFAULT_INSTANCE);
                        Dimensions6.PARSER = parser;
                    }
                }
            }

            return parser;
        }
        }

        return null;
    }

    static {
        fkb.I(Dimensions6.class, Dimensions6.DEFAULT_INSTANCE);
    }
}

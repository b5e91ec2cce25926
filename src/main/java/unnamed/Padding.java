/*
 * Defines a message type with integer units and mode, a Blob edge and a float amount. The
 * constructor sets edge to Blob.b, so no instance, the default included, starts with it null. Its
 * four-entry schema names no nested types, and case 0 always reports 1. The parser is created
 * lazily and shared.
 */
package unnamed;

public final class Padding extends fkb implements fll {
    public static final Padding DEFAULT_INSTANCE;
    private static volatile FlagSet PARSER;
    private int units;
    private int mode;
    private Blob edge;
    private float amount;

    private Padding() {
        // Runs for every instance, including the one built in the static block.
        this.edge = Blob.b;
    }

    static {
        Padding defaultInstance = new Padding();
        DEFAULT_INSTANCE = defaultInstance;
        fkb.I(Padding.class, defaultInstance);
    }

    // Answers the message runtime: initialization state, schema, new instance, builder, default instance and parser.
    @Override
    protected final Object a(int i, Object arg) {
        // Code 1 reaches case 0 and code 7 reaches case 6. Code 2 and others return null.
        switch(i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", "", ""};
                return H(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new Padding();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Locks only while PARSER is null, and checks again inside the lock before
                // creating it.
                FlagSet flagSet = PARSER;
                if (flagSet == null) {
                    synchronized (Padding.class) {
                        flagSet = PARSER;
                        if (flagSet == null) {
                            flagSet = new DefaultParser(DEFAULT_INSTANCE);
                            PARSER = flagSet;
                        }
                    }
                }
                return flagSet;
            default:
                return null;
        }
    }
}

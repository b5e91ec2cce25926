/*
 * Defines a message type with a Config3 origin, null until set, and two double coordinates that
 * start at zero. Its three-entry schema names no class, and case 0 always reports 1. A static
 * block builds the default instance and passes it to fkb.I, and a parser is created on first use
 * and shared after that.
 */
package unnamed;

public final class Coordinates3 extends fkb implements fll {
    public static final Coordinates3 DEFAULT_INSTANCE;
    private static volatile FlagSet PARSER;
    private Config3 origin;
    private double latitude;
    private double longitude;

    private Coordinates3() {
    }

    static {
        // Built through the private constructor, so every field keeps its Java default here.
        Coordinates3 defaultInstance = new Coordinates3();
        DEFAULT_INSTANCE = defaultInstance;
        fkb.I(Coordinates3.class, defaultInstance);
    }

    // Answers the message runtime: initialization state, schema, new instance, builder, default instance and parser.
    @Override
    protected final Object a(int i, Object arg) {
        // Subtracting one turns code 1 into case 0, and so on up to code 7 as case 6. Other codes
        // return null.
        switch(i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", ""};
                return H(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new Coordinates3();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // A null check outside the lock keeps the common path lock-free. The second check
                // inside the lock prevents duplicate parsers.
                FlagSet flagSet = PARSER;
                if (flagSet == null) {
                    synchronized (Coordinates3.class) {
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

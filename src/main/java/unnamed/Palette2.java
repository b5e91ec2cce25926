/*
 * Defines a message type with two fki lists, normalColor and activeColor, that start from
 * FloatLists.b, plus five integer fields. Its seven-entry schema names no nested types, and case 0
 * always reports 1. A static block builds the default instance and registers it with fkb.I. The
 * parser is made once and then shared.
 */
package unnamed;

public final class Palette2 extends fkb implements fll {
    public static final Palette2 DEFAULT_INSTANCE;
    private static volatile FlagSet PARSER;
    /**
     * Both lists start from the same shared FloatLists.b value rather than null.
     */
    private fki normalColor = FloatLists.b;
    private fki activeColor = FloatLists.b;
    private int primary;
    private int secondary;
    private int accent;
    private int background;
    private int foreground;

    private Palette2() {
    }

    static {
        // The private constructor means outside code reaches instances only through the dispatch
        // method or DEFAULT_INSTANCE.
        Palette2 defaultInstance = new Palette2();
        DEFAULT_INSTANCE = defaultInstance;
        fkb.I(Palette2.class, defaultInstance);
    }

    // Answers the message runtime: initialization state, schema, new instance, builder, default instance and parser.
    @Override
    protected final Object a(int i, Object arg) {
        // Request codes shift down by one before the switch. Code 2 and unknown codes give null.
        switch(i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", "", "", "", "", ""};
                return H(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new Palette2();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked creation keeps a single parser even when several threads ask at
                // once.
                FlagSet flagSet = PARSER;
                if (flagSet == null) {
                    synchronized (Palette2.class) {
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

/*
 * Defines a message type with a public unit string starting empty, a public scale, and private
 * width, height and depth. Its schema carries EnumVerifiers.dimensionsVerifier in the third of six
 * slots; that verifier also feeds FieldDescriptors2, since the Dimensions7 default instance is
 * used there. Case 0 always reports 1, and the parser is made once on demand.
 */
package unnamed;

public final class Dimensions7 extends fkb implements fll {
    public static final Dimensions7 DEFAULT_INSTANCE;
    private static volatile FlagSet PARSER;
    public String unit = "";
    public float scale;
    private int width;
    private int height;
    private float depth;

    private Dimensions7() {
    }

    static {
        // DEFAULT_INSTANCE must be set here before FieldDescriptors2 reads it for its descriptor.
        Dimensions7 defaultInstance = new Dimensions7();
        DEFAULT_INSTANCE = defaultInstance;
        fkb.I(Dimensions7.class, defaultInstance);
    }

    // Answers the message runtime: initialization state, schema, new instance, builder, default instance and parser.
    @Override
    protected final Object a(int i, Object arg) {
        // Codes shift down by one, and codes outside 1 and 3 to 7 return null.
        switch(i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", EnumVerifiers.dimensionsVerifier, "", "", ""};
                return H(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new Dimensions7();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser is created at most once, with the re-check inside the synchronized
                // block guarding against a race.
                FlagSet flagSet = PARSER;
                if (flagSet == null) {
                    synchronized (Dimensions7.class) {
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

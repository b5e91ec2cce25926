/*
 * Defines a message type with one headers field of type flf, starting at flf.a. Its schema refers
 * to FieldDescriptors2.DESCRIPTOR instead of a class, so the first schema request loads
 * FieldDescriptors2, which in turn needs the Dimensions7 default instance. Case 0 always reports
 * 1, and the parser is made lazily and shared.
 */
package unnamed;

public final class Envelope5 extends fkb implements fll {
    public static final Envelope5 DEFAULT_INSTANCE;
    private static volatile FlagSet PARSER;
    private flf headers = flf.a;

    private Envelope5() {
    }

    static {
        // Registered with fkb.I right after assignment, so the default instance exists before any
        // request reaches the dispatch method.
        Envelope5 defaultInstance = new Envelope5();
        DEFAULT_INSTANCE = defaultInstance;
        fkb.I(Envelope5.class, defaultInstance);
    }

    // Answers the message runtime: initialization state, schema, new instance, builder, default instance and parser.
    @Override
    protected final Object a(int i, Object arg) {
        // Code 1 maps to case 0 and code 7 to case 6. Code 2 and unknown codes return null.
        switch(i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", FieldDescriptors2.DESCRIPTOR};
                return H(Envelope5.DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new Envelope5();
            case 4:
                return new ProtoBuilder(Envelope5.DEFAULT_INSTANCE);
            case 5:
                return Envelope5.DEFAULT_INSTANCE;
            case 6:
                // The qualified Envelope5 names reach the same static fields as a plain name
                // would.
                FlagSet flagSet = Envelope5.PARSER;
                if (flagSet == null) {
                    synchronized (Envelope5.class) {
                        flagSet = Envelope5.PARSER;
                        if (flagSet == null) {
                            flagSet = new DefaultParser(Envelope5.DEFAULT_INSTANCE);
                            Envelope5.PARSER = flagSet;
                        }
                    }
                }
                return flagSet;
            default:
                return null;
        }
    }
}

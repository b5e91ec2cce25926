/*
 * Defines a message type holding one payload list, starting at EmptyList.b, whose schema names
 * Settings as the element type. Unlike the types that always report 1, it keeps an initialization
 * byte per instance. Case 0 returns that byte, and the default branch sets it. The default
 * instance is registered at class load, and the parser is created once on demand.
 */
package unnamed;

public final class Packet extends fkb implements fll {
    public static final Packet DEFAULT_INSTANCE;
    private static volatile FlagSet PARSER;
    /**
     * Begins at 2. Only the default branch changes it, to 0 for a null arg and to 1 otherwise.
     */
    private byte memoizedIsInitialized = 2;
    private ProtoList payload = EmptyList.b;

    private Packet() {
    }

    static {
        Packet defaultInstance = new Packet();
        DEFAULT_INSTANCE = defaultInstance;
        fkb.I(Packet.class, defaultInstance);
    }

    // Answers the message runtime: initialization state, schema, new instance, builder, default instance and parser.
    @Override
    protected final Object a(int i, Object arg) {
        // Codes are one-based, so code 2 lands in default and is the request that rewrites the
        // byte.
        switch(i - 1) {
            case 0:
                return this.memoizedIsInitialized;
            case 2:
                Object[] objArr = {"", Settings.class};
                return H(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new Packet();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Re-reading PARSER under the class lock keeps a second thread from replacing a
                // parser already made.
                FlagSet flagSet = PARSER;
                if (flagSet == null) {
                    synchronized (Packet.class) {
                        flagSet = PARSER;
                        if (flagSet == null) {
                            flagSet = new DefaultParser(DEFAULT_INSTANCE);
                            PARSER = flagSet;
                        }
                    }
                }
                return flagSet;
            default:
                this.memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}

/*
 * Defines a large message type for a session. It holds scalar settings, strings that start empty,
 * an integer list and a float list, a notes list, and nested messages: Input, Storage, Network,
 * Video, Audio, Counters, Timings, Payload3, Packet and Status2. Like ChannelState and Motion, it
 * extends fjz, returns a CustomBuilder, and keeps an initialization byte per instance. The schema
 * carries two enum verifiers. The parser is created lazily and shared.
 */
package unnamed;

public final class SessionConfig4 extends fjz implements fll {
    public static final SessionConfig4 DEFAULT_INSTANCE;
    private static volatile FlagSet PARSER;
    /**
     * Reported by case 0, and changed from 2 to 0 or 1 only by the default branch.
     */
    private byte memoizedIsInitialized = 2;
    /**
     * Starts at -1 rather than 0, and mode below starts at 2. Both are field initializers, so the
     * default instance and each new instance begin with these values.
     */
    private int lastSeenIndex = -1;
    /**
     * The integer list starts from IntLists.b, and options further down from FloatLists.b.
     */
    private fkj tags = IntLists.b;
    private int version;
    private int mode = 2;
    private String name = "";
    private String locale = "";
    private String token = "";
    private int flags;
    private Input input;
    private Storage storage;
    private Network network;
    private Video video;
    private Audio audio;
    private Counters camera;
    private Timings microphone;
    private Payload3 extras;
    private ProtoList notes = EmptyList.b;
    private long timestampMillis;
    private fki options = FloatLists.b;
    private Packet display;
    private float volume;
    private float brightness;
    private float contrast;
    private float gamma;
    private Status2 location;
    private int quality;
    private int retryCount;

    private SessionConfig4() {
    }

    static {
        // Built through the private constructor, so it carries the -1 and 2 starting values above.
        SessionConfig4 defaultInstance = new SessionConfig4();
        DEFAULT_INSTANCE = defaultInstance;
        fkb.I(SessionConfig4.class, defaultInstance);
    }

    // Answers the message runtime: initialization state, schema, new instance, builder, default instance and parser.
    @Override
    protected final Object a(int i, Object arg) {
        // Code 1 reaches case 0 and code 7 reaches case 6. Code 2 and unknown codes fall to
        // default.
        switch(i - 1) {
            case 0:
                return this.memoizedIsInitialized;
            case 2:
                // Twenty-nine entries. The sixth and eighth are
                // EnumVerifiers.sessionConfigFirstVerifier and
                // EnumVerifiers.sessionConfigSecondVerifier, and no class objects appear.
                Object[] objArr = {"", "", "", "", "", EnumVerifiers.sessionConfigFirstVerifier, "", EnumVerifiers.sessionConfigSecondVerifier, "", "", "", "", "", "", "", "",
                        "", "", "", "", "", "", "", "", "", "", "", "", ""};
                return H(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new SessionConfig4();
            case 4:
                return new CustomBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile field plus the re-check inside the lock gives one shared parser.
                FlagSet flagSet = PARSER;
                if (flagSet == null) {
                    synchronized (SessionConfig4.class) {
                        flagSet = PARSER;
                        if (flagSet == null) {
                            flagSet = new DefaultParser(DEFAULT_INSTANCE);
                            PARSER = flagSet;
                        }
                    }
                }
                return flagSet;
            default:
                // A null arg records 0 and any other arg records 1.
                this.memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}

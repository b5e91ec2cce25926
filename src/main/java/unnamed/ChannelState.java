/*
 * Defines a message type for a channel record. It holds integer and long scalars, two strings, two
 * lists, and two nested messages, route of type Video and meta of type Packet. Unlike the
 * fkb-based types beside it, it extends fjz and hands out a CustomBuilder, yet it still registers
 * its default instance through fkb.I. It keeps a per-instance initialization byte that the
 * dispatch method reports and rewrites.
 */
package unnamed;

public final class ChannelState extends fjz implements fll {
    public static final ChannelState DEFAULT_INSTANCE;
    /** The channel's shut-down state: a state of its own, told apart by identity. */
    public static final ChannelState SHUTDOWN = new ChannelState();
    private static volatile FlagSet PARSER;
    /**
     * Starts at 2. Case 0 returns it as is until the default branch overwrites it with 0 or 1.
     */
    private byte memoizedIsInitialized = 2;
    private int channelId;
    private String label = "";
    private int sequence;
    private ProtoList payloadRef = EmptyList.b;
    private long expiryMillis;
    private String owner = "";
    private int priority;
    private int window;
    private Video route;
    private ProtoList context = EmptyList.b;
    private int capacity;
    private Packet meta;

    private ChannelState() {
    }

    static {
        // DEFAULT_INSTANCE is assigned before fkb.I runs. A static final field is only set once,
        // so SHUTDOWN and DEFAULT_INSTANCE stay distinct objects.
        ChannelState defaultInstance = new ChannelState();
        DEFAULT_INSTANCE = defaultInstance;
        fkb.I(ChannelState.class, defaultInstance);
    }

    // Answers the message runtime: initialization state, schema, new instance, builder, default instance and parser.
    @Override
    protected final Object a(int i, Object arg) {
        switch(i - 1) {
            case 0:
                return this.memoizedIsInitialized;
            case 2:
                // Thirteen entries, of which SessionConfig4 is the only class named. The array is
                // rebuilt on every schema request.
                Object[] objArr = {"", "", "", "", "", "", "", "", SessionConfig4.class, "", "", "", ""};
                return H(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ChannelState();
            case 4:
                return new CustomBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the class object: only the first caller to find PARSER
                // null inside the lock creates the parser.
                FlagSet flagSet = PARSER;
                if (flagSet == null) {
                    synchronized (ChannelState.class) {
                        flagSet = PARSER;
                        if (flagSet == null) {
                            flagSet = new DefaultParser(DEFAULT_INSTANCE);
                            PARSER = flagSet;
                        }
                    }
                }
                return flagSet;
            default:
                // This branch also handles code 2. A null arg marks the instance 0 and anything
                // else marks it 1.
                this.memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}

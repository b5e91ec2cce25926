/*
 * Defines a message type for a motion. It holds timing and position values, a public Bounds2
 * bounds that is null until set, a repeat count, and four public lists that start at EmptyList.b.
 * Like ChannelState and SessionConfig4, it extends fjz and returns a CustomBuilder. Its 17-entry
 * schema names TimeoutSettings, Transform3 and Dimensions7 as nested types. An initialization byte
 * per instance is reported by case 0 and rewritten by the default branch.
 */
package unnamed;

public final class Motion extends fjz implements fll {
    public ProtoList landmarks = EmptyList.b;
    public int bitField0_;
    public static final Motion DEFAULT_INSTANCE;
    private static volatile FlagSet PARSER;
    /**
     * Starts at 2 and holds that until the default branch stores 0 or 1.
     */
    private byte memoizedIsInitialized = 2;
    public long delayMillis;
    private float startY;
    private float startX;
    public long durationMillis;
    private float endY;
    private float endX;
    private float curve;
    public Bounds2 bounds;
    private long frameCount;
    private float speed;
    public int repeatCount;
    public ProtoList easingRef = EmptyList.b;
    public ProtoList interpolator = EmptyList.b;
    public ProtoList timing = EmptyList.b;

    private Motion() {
    }

    static {
        // Set before fkb.I so the registered object and the field are the same instance.
        Motion defaultInstance = new Motion();
        DEFAULT_INSTANCE = defaultInstance;
        fkb.I(Motion.class, defaultInstance);
    }

    // Answers the message runtime: initialization state, schema, new instance, builder, default instance and parser.
    @Override
    protected final Object a(int i, Object arg) {
        // Code 1 maps to case 0 and code 7 to case 6. Code 2 and unknown codes reach default.
        switch(i - 1) {
            case 0:
                return this.memoizedIsInitialized;
            case 2:
                Object[] objArr = {"", "", "", TimeoutSettings.class, "", "", "", "", "", Transform3.class, "", Dimensions7.class, "", "", "", "", ""};
                return H(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new Motion();
            case 4:
                return new CustomBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Lazy, shared parser: the synchronized re-check means only one thread assigns
                // PARSER.
                FlagSet flagSet = PARSER;
                if (flagSet == null) {
                    synchronized (Motion.class) {
                        flagSet = PARSER;
                        if (flagSet == null) {
                            flagSet = new DefaultParser(DEFAULT_INSTANCE);
                            PARSER = flagSet;
                        }
                    }
                }
                return flagSet;
            default:
                // A null arg stores 0, and any non-null arg stores 1.
                this.memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}

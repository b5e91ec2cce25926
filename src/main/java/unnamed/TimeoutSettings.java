/*
 * Defines a message type for retry and timeout values, with public type, delay, retries and
 * bitField0_ fields and some private ones. timeoutMillis starts at 15000 while every other field
 * starts at zero. The nine-entry schema carries EnumVerifiers.timeoutFirstVerifier and
 * EnumVerifiers.timeoutSecondVerifier in the sixth and eighth slots. Case 0 always reports 1, and
 * the parser is created lazily.
 */
package unnamed;

public final class TimeoutSettings extends fkb implements fll {
    public int bitField0_;
    public int type;
    public static final TimeoutSettings DEFAULT_INSTANCE;
    private static volatile FlagSet PARSER;
    private float backoff;
    private float multiplier;
    public float initialDelay;
    public float maxDelay;
    public int retries;
    private int jitterSeed;
    /**
     * The field initializer runs for each instance, so the default instance and fresh ones from
     * case 3 both hold 15000.
     */
    public int timeoutMillis = 15000;

    private TimeoutSettings() {
    }

    static {
        // Assigned before fkb.I, so DEFAULT_INSTANCE is already set when that call runs.
        TimeoutSettings defaultInstance = new TimeoutSettings();
        DEFAULT_INSTANCE = defaultInstance;
        fkb.I(TimeoutSettings.class, defaultInstance);
    }

    // Answers the message runtime: initialization state, schema, new instance, builder, default instance and parser.
    @Override
    protected final Object a(int i, Object arg) {
        // Codes are one-based. Code 2 and unrecognized codes return null with no side effect.
        switch(i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", "", "", "", EnumVerifiers.timeoutFirstVerifier, "", EnumVerifiers.timeoutSecondVerifier, ""};
                return H(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new TimeoutSettings();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Only the first thread to find PARSER null inside the lock creates the parser,
                // and later calls skip the lock.
                FlagSet flagSet = PARSER;
                if (flagSet == null) {
                    synchronized (TimeoutSettings.class) {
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

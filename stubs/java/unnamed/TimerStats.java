// Stand-in for the device-health metrics' timer message (count b, time c, name d; a marks which are set).
package unnamed;

public final class TimerStats extends AbstractMessage implements MessageLiteOrBuilder {
    public static final TimerStats DEFAULT_INSTANCE;
    public static final TimerStats e;
    private static volatile FlagSet PARSER;
    public int a;
    public int b;
    public long c;
    public StatsName d;

    static {
        TimerStats instance = new TimerStats();
        DEFAULT_INSTANCE = instance;
        e = instance;
        AbstractMessage.registerDefaultInstance(TimerStats.class, instance);
    }

    private TimerStats() {
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", "", ""});
            case 3:
                return new TimerStats();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                FlagSet parser = PARSER;
                if (parser == null) {
                    synchronized (TimerStats.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }
}

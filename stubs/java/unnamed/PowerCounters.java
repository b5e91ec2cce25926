// Stand-in for the device-health metrics' power counters message.
package unnamed;

public final class PowerCounters extends AbstractMessage implements MessageLiteOrBuilder {
    public static final PowerCounters DEFAULT_INSTANCE;
    private static volatile FlagSet PARSER;
    public long b;
    public long c;
    public long d;
    public long e;
    public long f;
    public long g;

    static {
        PowerCounters instance = new PowerCounters();
        DEFAULT_INSTANCE = instance;
        AbstractMessage.registerDefaultInstance(PowerCounters.class, instance);
    }

    private PowerCounters() {
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", "", "", "", ""});
            case 3:
                return new PowerCounters();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                FlagSet parser = PARSER;
                if (parser == null) {
                    synchronized (PowerCounters.class) {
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

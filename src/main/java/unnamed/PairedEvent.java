/*
 * Message linking a profile, a request and a response, all nested messages that stay null until
 * set. A default instance is registered at class load. dynamicMethod serves layout info,
 * instances, builders and a lazily built parser.
 */
package unnamed;

public final class PairedEvent extends AbstractMessage implements MessageLiteOrBuilder {
    public Profile2 profile;
    private static volatile FlagSet PARSER;
    public static final PairedEvent DEFAULT_INSTANCE;
    public Profile2 request;
    public Options2 response;

    static {
        PairedEvent pairedEvent = new PairedEvent();
        DEFAULT_INSTANCE = pairedEvent;
        AbstractMessage.registerDefaultInstance(PairedEvent.class, pairedEvent);
    }

    /**
     * Nothing to initialize, since all three nested fields default to null.
     */
    private PairedEvent() {
    }

    @Override
    final protected Object dynamicMethod(int x, Object obj) {
        switch (x - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return AbstractMessage.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", ""});
            case 3:
                return new PairedEvent();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Reads the volatile parser once; only a null result takes the lock.
                FlagSet parser = PARSER;
                if (parser == null) {
                    synchronized (PairedEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
        }
        return null;
    }
}

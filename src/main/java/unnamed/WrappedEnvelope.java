/*
 * Envelope message carrying a version, a ClientInfo payload, a list of items and a public bit
 * field. The version starts at 1, the list empty and the payload null. Its info array names
 * SyncState2 and includes a Dimens verifier. dynamicMethod otherwise works like the sibling
 * messages and builds one shared parser on demand.
 */
package unnamed;

public final class WrappedEnvelope extends AbstractMessage implements MessageLiteOrBuilder {
    public static final WrappedEnvelope DEFAULT_INSTANCE;
    private static volatile FlagSet PARSER;
    public int bitField0;
    public int version;
    public ClientInfo payload;
    public ProtoList items;

    static {
        WrappedEnvelope envelope = new WrappedEnvelope();
        DEFAULT_INSTANCE = envelope;
        AbstractMessage.registerDefaultInstance(WrappedEnvelope.class, envelope);
    }

    private WrappedEnvelope() {
        version = 1;
        items = EmptyList.EMPTY;
    }

    @Override
    final protected Object dynamicMethod(int x, Object obj) {
        switch (x - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The verifier is the third of six entries, and SyncState2.class is the last.
                return AbstractMessage.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", Dimens.WRAPPED_ENVELOPE_VERIFIER, "", "", SyncState2.class});
            case 3:
                return new WrappedEnvelope();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                FlagSet parser = PARSER;
                if (parser == null) {
                    synchronized (WrappedEnvelope.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
        }
        // Returns null for code 2 and anything outside 1 to 7.
        return null;
    }
}

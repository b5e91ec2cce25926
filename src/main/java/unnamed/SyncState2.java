/*
 * Message for a sync state: entries, a label, three flags and a millisecond timestamp, with a
 * public bit field. The timestamp starts at -1, not 0. markHidden sets the hidden flag and one bit
 * of the bit field together. dynamicMethod answers the usual numbered requests.
 */
package unnamed;

public final class SyncState2 extends AbstractMessage implements MessageLiteOrBuilder {
    public static final SyncState2 DEFAULT_INSTANCE;
    private static volatile FlagSet PARSER;
    public int bitField0;
    public ProtoList entries;
    public String label;
    private boolean hidden;
    public boolean synced;
    public boolean pending;
    public long timestampMillis;

    static {
        SyncState2 state2 = new SyncState2();
        DEFAULT_INSTANCE = state2;
        AbstractMessage.registerDefaultInstance(SyncState2.class, state2);
    }

    private SyncState2() {
        entries = EmptyList.EMPTY;
        // Starts at -1, so the default instance reports -1 until a value is set.
        timestampMillis = -1;
        label = "";
    }

    @Override
    final protected Object dynamicMethod(int x, Object obj) {
        switch (x - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object method = AbstractMessage.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", "", "", "", "", ""});
                return method;
            case 3:
                return new SyncState2();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile field makes a parser stored by one thread visible to the others.
                FlagSet parser = PARSER;
                if (parser == null) {
                    synchronized (SyncState2.class) {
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

    public static void markHidden(SyncState2 syncState) {
        // ORs in 8, the fourth bit, and leaves other set bits unchanged; calling it twice changes
        // nothing more.
        syncState.bitField0 |= 8;
        syncState.hidden = true;
    }
}

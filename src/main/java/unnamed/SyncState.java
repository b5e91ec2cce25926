/*
 * Defines an extendable message type with color, page group, two time ranges, an export request
 * and a revision, plus a one-byte memo of its initialization check. ExtensionDescriptors attaches
 * an extension to its default instance.
 */
package unnamed;

public final class SyncState extends ExtendableMessage implements MessageLiteOrBuilder {
    /**
     * A separate field from range, although both hold a TimeRange.
     */
    public TimeRange timeRange;
    private static volatile FlagSet PARSER;
    public static final SyncState DEFAULT_INSTANCE;
    public ColorSpec colors;
    public PageGroup groups;
    public TimeRange range;
    public ExportRequest exportRequest;
    public int revision;
    /**
     * Initialization memo: 2 until a set request, then 0 or 1.
     */
    private byte isInitialized = 2;

    private SyncState() {}

    @Override
	protected final Object dynamicMethod(int i, Object pairs) {
        String str;
        switch (i - 1) {
            case 3:
                return new SyncState();
            case 4:
                // Builds a CustomBuilder here, where the other message types build a ProtoBuilder.
                return new CustomBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 0:
                return isInitialized;
            case 1:
            // Case 1 and every code outside 1 to 7 land here: a null pairs stores 0 in the memo,
            // any other value stores 1, and null is returned.
            default:
                // Remembers whether the message was found to be initialized.
                if (pairs == null) {
                    i = 0;
                } else {
                    i = 1;
                }
                isInitialized = (byte) i;
                return null;
            case 2:
                str = "";
                Object[] concat = new Object[]{str, str, str, str, str};
                return newMessageInfo(DEFAULT_INSTANCE, str, concat);
            case 6:
                FlagSet parser = PARSER;
                // The volatile PARSER is checked again inside the lock, so concurrent first
                // callers share a single DefaultParser.
                if (parser == null) {
                    synchronized (SyncState.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
        }
    }

    static {
        // Runs at class load, so DEFAULT_INSTANCE exists before ExtensionDescriptors reads it.
        SyncState instance = new SyncState();
        DEFAULT_INSTANCE = instance;
        AbstractMessage.registerDefaultInstance(SyncState.class, instance);
    }
}

/*
 * Defines a message type with an int version, four nested message fields and a repeated items
 * list. It also keeps a one-byte memo of its initialization check. Requests come through
 * dynamicMethod codes, as in the other message types.
 */
package unnamed;

public final class ExportRequest extends AbstractMessage implements MessageLiteOrBuilder {
    private static volatile FlagSet PARSER;
    public static final ExportRequest DEFAULT_INSTANCE;
    public int version;
    public ViewConfig2 options;
    public DetectorOptionsList header;
    public Section2 body;
    public CaptionGroupList footer;
    /**
     * Initialization memo: 2 until set through dynamicMethod, then 0 or 1.
     */
    private byte isInitialized = 2;
    public ProtoList items = EmptyList.EMPTY_LIST;

    private ExportRequest() {}

    @Override
	protected final Object dynamicMethod(int i, Object pairs) {
        String str;
        // Switches on i - 1; unlike types without a memo, case 0 returns the stored byte instead
        // of a constant 1.
        switch (i - 1) {
            case 3:
                return new ExportRequest();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 0:
                return isInitialized;
            case 1:
            // Case 1 and every code outside 1 to 7 land here: a null pairs stores 0, any non-null
            // pairs stores 1, and null is returned.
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
                // ExportItem is the only class reference handed over with the info strings.
                Object[] concat = new Object[]{str, str, ExportItem.class, str, str, str, str};
                return newMessageInfo(DEFAULT_INSTANCE, str, concat);
            case 6:
                FlagSet parser = PARSER;
                // The volatile PARSER is checked again under the class lock, so concurrent first
                // callers share a single DefaultParser.
                if (parser == null) {
                    synchronized (ExportRequest.class) {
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

    // Replaces a non-modifiable items list with a modifiable copy.
	public final void makeImmutable() {
        // A list that already reports modifiable is left as is, so only a shared or frozen list is
        // replaced.
        ProtoList list = this.items;
        if (!list.isModifiable()) {
            this.items = AbstractMessage.mutableCopy(list);
        }
    }

    static {
        // Runs at class load, so DEFAULT_INSTANCE is set before any builder, default or parser
        // request can use it.
        ExportRequest instance = new ExportRequest();
        DEFAULT_INSTANCE = instance;
        AbstractMessage.registerDefaultInstance(ExportRequest.class, instance);
    }
}

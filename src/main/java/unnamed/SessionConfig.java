/*
 * Extendable protobuf-lite message for a session, holding dozens of nested message fields, a
 * timestamp, version and flags, a repeated items list and a comment string. Only comment gets a
 * constructor default, the empty string, and items starts as the shared immutable empty list. The
 * dispatch method a caches the initialized state and gives metadata naming an enum verifier and
 * ItemList3. It also returns new instances, ExtendableBuilder instances, the default instance and
 * a parser made on first request.
 */
package unnamed;

public final class SessionConfig extends ExtendableMessage implements MessageLiteOrBuilder {
    private static volatile Parser PARSER = null;
    public static final SessionConfig DEFAULT_INSTANCE = new SessionConfig();
    private SessionEntry storedEntry;
    private SessionHeader header;
    private SessionMetadata metadata;
    private SessionLimits limits;
    public DetectionList device;
    public ViewConfig2 locale;
    private SessionClient client;
    private SessionFlag firstFlag;
    private SessionFlag secondFlag;
    public int bitField;
    public int flags;
    public TextViewConfig viewConfig;
    public long timestamp;
    public SessionAttributes attributes;
    public SessionTarget target;
    public SessionEntry entry;
    public Animation3 region;
    public SessionDisplay display;
    public Section2 alias;
    public DetectorOptionsList profile;
    public SampleBatch samples;
    public Classifications owner;
    public CaptionGroupList captionGroups;
    public int version;
    private SessionStorage storage;
    private EntryList source;
    private SessionExport export;
    private SessionFilter filter;
    private boolean enabled;
    private SessionExtras extras;
    private SessionTrace trace;
    public Marker policy;
    private SessionStats stats;
    private SessionContext context;
    private SessionTarget previousTarget;
    /**
     * Holds 2 until a code without a case stores 0 or 1; case 0 returns it unchanged.
     */
    private byte memoizedIsInitialized = 2;
    /**
     * Shared by every new instance until replaced, so it must be copied before elements are added.
     */
    private ProtobufList items = ProtobufArrayList.EMPTY_LIST;
    private String comment;

    static {
        GeneratedMessageLite.registerDefaultInstance(SessionConfig.class, DEFAULT_INSTANCE);
    }

    private SessionConfig() {
        this.comment = "";
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg1) {
        int var3 = 1;
        SessionConfig instance;
        switch (methodToInvoke - var3) {
            case 0:
                return this.memoizedIsInitialized;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", CommonEnumVerifiers.SESSION_CONFIG_VERIFIER, "", "", "", "", "", "", "", "",
                        "", "", "", "", "", "", "", "", ItemList3.class, "", "", "", "", "", "", "", "",
                        "", "", ""});
            case 3:
                instance = new SessionConfig();
                break;
            case 4:
                // Builders start from DEFAULT_INSTANCE, as in the other messages, but are
                // ExtendableBuilder to match the ExtendableMessage base class.
                return new ExtendableBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (SessionConfig.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // For example, a(2, null) finds no case and stores 0, while a(2, obj) stores 1;
                // both return null.
                if (arg1 == null) {
                    var3 = 0;
                }
                this.memoizedIsInitialized = (byte) var3;
                return null;
        }
        return instance;
    }
}

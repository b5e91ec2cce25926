/*
 * Extendable protobuf-lite message for a profile: many nested messages, flags, counters and
 * strings, plus twelve repeated lists, with presence bits spread across three int fields. The
 * constructor gives the strings empty values, sets mode and revision to 1, and points every list
 * at the shared empty list. The dispatch method a caches the initialized state and builds
 * ExtendableBuilder instances and a parser made on first request. markDirty sets a flag together
 * with its bit, and ensureMutable readies colors for writing.
 */
package unnamed;

public final class ProfileMessage extends ExtendableMessage implements MessageLiteOrBuilder {
    public int bitField0;
    public int bitField1;
    public boolean enabled;
    public fkm entries = EmptyList.EMPTY;
    private static volatile Parser PARSER = null;
    public static final ProfileMessage PAYLOAD = new ProfileMessage();
    /**
     * Same object as PAYLOAD, so code using either name sees the one registered default.
     */
    public static final ProfileMessage DEFAULT_INSTANCE = PAYLOAD;
    private ProfileTheme theme;
    private TrackerState transitions;
    public ProfileAppearance appearance;
    public FrameInfoProto limits;
    private LinkConfig2 behavior;
    private LinkState accessibility;
    public RuntimeConfigProto rules;
    private boolean dirty;
    private ProfileFooter footer;
    private ProfileFilters filters;
    public int level;
    private boolean archived;
    public int bitField;
    private boolean starred;
    private boolean pinned;
    private ProfileExtensions extensions;
    private ProfileShortcuts shortcuts;
    private ProfileViews views;
    private int density;
    private boolean hidden;
    private int sortOrder;
    private boolean retained;
    public ProfileMeta meta;
    public int count;
    public ProfileSettings settings;
    public ProfileMetadata metadata;
    public ProfileOwner owner;
    public ProfileAttributes attributes;
    public ProfilePolicy policy;
    public DeviceReport schedule;
    public boolean locked;
    public int priority;
    public ProfileOptions options;
    public ToggleSetting nested;
    public LayoutOptions tags;
    public ProfileExports exports;
    public Options category;
    public ProfileSource source;
    public ProfileAlerts alerts;
    public ProfileRouting routing;
    public ProfileHighlight highlight;
    /**
     * Reads 2 until the dispatch default branch stores 1 or 0.
     */
    private byte memoizedIsInitialized = 2;
    public ProtobufList colors;
    private ProtobufList margins;
    private ProtobufList shadows;
    private ProtobufList borders;
    private ProtobufList paddings;
    public ProtobufList icons;
    public ProtobufList images;
    private ProtobufList effects;
    private ProtobufList fonts;
    public ProtobufList gradients;
    private ProtobufList nestedItems;
    private ProtobufList sizes;
    private String title;
    private int mode;
    private String subtitle;
    private String summary;
    private String caption;
    private int revision;

    static {
        GeneratedMessageLite.registerDefaultInstance(ProfileMessage.class, PAYLOAD);
    }

    private ProfileMessage() {
        // The chain makes all twelve lists the same immutable empty list. Each list must be
        // replaced by its own copy before it is written, or adding to the shared one fails.
        this.colors = ProtobufArrayList.EMPTY_LIST;
        this.margins = colors;
        this.shadows = margins;
        this.borders = shadows;
        this.paddings = borders;
        this.icons = paddings;
        this.images = paddings;
        this.effects = paddings;
        this.fonts = effects;
        this.gradients = fonts;
        this.nestedItems = fonts;
        this.sizes = nestedItems;
        this.title = "";
        this.mode = 1;
        this.subtitle = "";
        this.summary = "";
        this.caption = "";
        this.revision = 1;
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg1) {
        int var3 = 1;
        ProfileMessage instance;
        switch (methodToInvoke - var3) {
            case 0:
                return this.memoizedIsInitialized;
            case 2:
                // The metadata array names the nested message classes and three enum verifiers
                // alongside its other entries.
                return GeneratedMessageLite.newMessageInfo(PAYLOAD, "", new Object[]{"", "", "", Settings3.class, "", Widget.class, "", "", ProfileMargin.class, "", ProfileShadow.class, "",
                        "", "", "", "", "", "", "", BorderStyle.class, "", "", "", "", "", "", "", ProfileImage.class,
                        "", "", "", "", ProfileFont.class, "", "", "", "", "", "", "", "", "", Settings3.class,
                        "", "", "", CommonEnumVerifiers.PROFILE_MESSAGE_VERIFIER, "", "", "", "", MessageTypes.PROFILE_MESSAGE_STATUS_VERIFIER, "", "", "", "", "", "", "",
                        "", "", "", ProfileIcon.class, "", MessageTypes.PROFILE_MESSAGE_OPTION_VERIFIER, "", "", "", "", "", "", ProfileGradient.class});
            case 3:
                instance = new ProfileMessage();
                break;
            case 4:
                // An ExtendableBuilder rather than a plain Builder, matching the ExtendableMessage
                // base class.
                return new ExtendableBuilder(PAYLOAD);
            case 5:
                return PAYLOAD;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ProfileMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(PAYLOAD);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            // Codes without a case store 1 for a non-null arg1 and 0 for null, then return null.
            default:
                if (arg1 == null) {
                    var3 = 0;
                }
                this.memoizedIsInitialized = (byte) var3;
                return null;
        }
        return instance;
    }

    /**
     * 1024 is bit 10 of bitField; bitField0 and bitField1 are left alone. For example, a bitField
     * of 3 becomes 1027, and dirty becomes true.
     */
    public static void markDirty(ProfileMessage info) {
        info.bitField |= 1024;
        info.dirty = true;
    }

    /**
     * Only colors is handled: a shared empty list is replaced by a mutable copy, and once copied
     * the check passes, so later calls keep the same list. The other eleven lists still share the
     * empty list.
     */
    public final void ensureMutable() {
        if (!this.colors.isModifiable()) {
            this.colors = GeneratedMessageLite.mutableCopy(this.colors);
        }
    }

    /** What this helper set is not in the tree, so it leaves the message as it is. */
    public static void applyDefaults(ProfileMessage message) {
    }
}

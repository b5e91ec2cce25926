/*
 * Defines a session message holding nineteen fields typed by other classes, plus a start time, two
 * bit fields and session and user id strings. Unlike the other messages here, it memoizes an
 * initialization status that a both returns and updates. Its static block also builds a descriptor
 * that links Marker3's default instance with this type.
 */
package unnamed;

public final class SessionState extends fkb implements fll {
    private static volatile flq PARSER;
    public static final SessionState DEFAULT_INSTANCE = new SessionState();
    public static final gcd descriptor;
    private ItemRecord itemRecord;

    private CountedLabel countedLabel;
    private CountedText countedText;

    private ContentDetails contentDetails;

    private ProfileDetails profileDetails;
    private GroupDetails groupDetails;

    private SummaryInfo summaryInfo;
    private LabelInfo labelInfo;
    private NoteInfo noteInfo;
    private ActionDetails actionDetails;
    private ContactDetails contactDetails;

    private EventDetails eventDetails;
    private PlaceDetails placeDetails;
    private DeviceDetails deviceDetails;
    private AccountDetails accountDetails;
    private StatusDetails statusDetails;
    private ErrorDetails errorDetails;
    private AppSessionConfig config;
    private MediaDetails mediaDetails;

    private long startedAt;
    private int bitField0;
    private int bitField1;
    /**
     * 2 is the starting value, before any call stores 0 or 1; a(1, x) returns whichever value is
     * current.
     */
    private byte memoizedIsInitialized = 2;
    private String sessionId = "";
    private String userId = "";

    // Dispatches the message runtime's operations by number.
    @Override
    protected final Object a(int i, Object obj) {
        byte b = 1;
        // b defaults to 1 and is used only by the default branch below.
        switch (i - 1) {
            case 0:
                return this.memoizedIsInitialized;
            case 2:
                // Twenty-five entries, with EnumVerifiers.sessionState third.
                Object[] os = {"", "", EnumVerifiers.sessionState, "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
                return H(DEFAULT_INSTANCE, "", os);
            case 3:
                return new SessionState();
            case 4:
                return new fjw<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Object obj2 = PARSER;
                if (obj2 == null) {
                    synchronized (SessionState.class) {
                        obj2 = PARSER;
                        if (obj2 == null) {
                            obj2 = new fjx(DEFAULT_INSTANCE);
                            PARSER = (flq) obj2;
                        }
                    }
                }
                return obj2;
            default:
                // Numbers without a case, such as a(2, x), land here: a non-null obj stores 1, a
                // null obj stores 0, and null is returned. Example: a(2, null) followed by a(1, x)
                // returns 0.
                if (obj == null) {
                    b = 0;
                }
                this.memoizedIsInitialized = b;
                return null;
        }
    }

    private SessionState() {
    }

    static {
        fkb.I(SessionState.class, DEFAULT_INSTANCE);
        // Runs after the registration above. Marker3's default instance is passed first,
        // SessionState's default is passed twice, and the number and fmv.MESSAGE are passed as
        // given.
        descriptor = fkb.N(Marker3.DEFAULT_INSTANCE, SessionState.DEFAULT_INSTANCE, SessionState.DEFAULT_INSTANCE, null, 66321687, fmv.MESSAGE);
    }
}

/*
 * Gathers a session's state and count with many nested parts, among them two DetectorConfig
 * fields, three Dimensions6 fields, CameraSettings2, FrameStats, ScanOptions and SessionConfig3.
 * Its method a answers numbered requests and, unlike the other classes, lists code 2 explicitly,
 * though it still returns null.
 */
package unnamed;

public final class ScanSession extends fkb implements fll {
    public DetectorConfig options;
    public static final ScanSession DEFAULT_INSTANCE = new ScanSession();
    private static volatile flq PARSER;
    private boolean enabled;
    public int state;
    private CameraSettings2 header;
    private Position detector;
    public int count;
    public DetectorConfig detectorConfig;
    private LimitOptions camera;
    private SettingOptions stats;
    private FrameStats metrics;
    private BoundsMessage2 block;
    public Dimensions6 primary;
    private ScanOptions config;
    private Dimensions6 region;
    public Dimensions6 secondary;
    private SessionConfig3 model;
    private int initializedState;

    private ScanSession() {
        // initializedState starts at -1, not 0, and is the only field the constructor sets.
        this.initializedState = -1;
    }

    @Override
    protected final Object a(int methodToInvoke, Object argument) {
        switch(methodToInvoke - 1) {
        case 0:
            return Byte.valueOf(((byte)1));
        // Code 2 returns null here, the same result that the final return gives any other unlisted
        // code.
        case 1:
            return null;
        case 2:
            // SESSION_STATE_VERIFIER from ValueCheck is the only verifier in this table.
            Object[] objects = {"", "", ValueCheck.SESSION_STATE_VERIFIER, "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
            return H(ScanSession.DEFAULT_INSTANCE, "", objects);
        case 3:
            return new ScanSession();
        case 4:
            return new fjw<>(ScanSession.DEFAULT_INSTANCE);
        case 5:
            return ScanSession.DEFAULT_INSTANCE;
        case 6: {
            flq parser = ScanSession.PARSER;
            // Because PARSER is volatile, the unlocked read sees a fully published parser once
            // another thread has stored one.
            if (parser == null) {
                synchronized (ScanSession.class) {
                    parser = ScanSession.PARSER;
                    if (parser == null) {
                        parser = new fjx(ScanSession.DEFAULT_INSTANCE);
                        ScanSession.PARSER = parser;
                    }
                }
            }

            return parser;
        }
        }

        return null;
    }

    static {
        fkb.I(ScanSession.class, ScanSession.DEFAULT_INSTANCE);
    }
}

package unnamed;

public final class AppSessionConfig extends fjz implements fll {
    private static volatile flq PARSER;

    public static final AppSessionConfig DEFAULT_INSTANCE = new AppSessionConfig();
    private boolean consentGiven;
    private boolean enabled;
    private int retryCount;

    private int priority;

    private long expiryTime;

    private long timestamp;
    private long duration;
    private int eventCount;

    private int ordinal;

    private byte memoizedIsInitialized = 2;
    private String sessionName = "";
    private fkm sessionToken = flt.b;
    private String deviceId = "";
    private String appVersion = "";
    private String osVersion = "";
    private String locale = "";
    private String region = "";
    private String carrier = "";
    private String model = "";
    private String brand = "";
    private String manufacturer = "";
    private String platform = "";
    private String sdkVersion = "";
    private String buildId = "";
    private String packageName = "";
    private String installerName = "";
    private String userAgent = "";
    private String referrer = "";
    private String campaign = "";
    private fkm sessionKey;
    private IdentityInfo identity;
    private MetaInfo meta;
    private SettingsInfo settings;
    private int bitField0, bitField1;

    private FeatureFlags2 flags;

    private LocationInfo location;
    private long lastUpdated;

    private AppSessionConfig() {
        fkm sessionToken = this.sessionToken;
        this.sessionKey = sessionToken;
    }

    // Dispatches the message runtime's operations by number.
    @Override
    protected final Object a(int i, Object obj) {
        byte b = 1;
        switch (i - 1) {
            case 0:
                return this.memoizedIsInitialized;
            case 2:
                Object[] os = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", SessionEnumVerifiers.sessionConfig, "", "", "", "", "", "", "", "", "", SessionConfigEntry.class, "", "", "", ""};
                return H(DEFAULT_INSTANCE, "", os);
            case 3:
                return new AppSessionConfig();
            case 4:
                return new fjy(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Object obj2 = PARSER;
                if (obj2 == null) {
                    synchronized (AppSessionConfig.class) {
                        obj2 = PARSER;
                        if (obj2 == null) {
                            obj2 = new fjx(DEFAULT_INSTANCE);
                            PARSER = (flq) obj2;
                        }
                    }
                }
                return obj2;
            default:
                if (obj == null) {
                    b = 0;
                }
                this.memoizedIsInitialized = b;
                return null;
        }
    }

    static {
        fkb.I(AppSessionConfig.class, DEFAULT_INSTANCE);
    }
}

package unnamed;

/**
 * Feature switches. The static booleans are the link engine's build-time switches, all off in this
 * build; the named instances are flags the analytics and engagement code look up; the instance
 * fields are the camera features a device configuration turns on.
 */
public final class FeatureFlags {
    // Link engine switches.
    public static final boolean strict = false;
    public static final boolean failFast = false;
    public static final boolean latencyEnabled = false;
    public static final boolean debugEnabled = false;
    public static final boolean linkZero = false;
    public static final boolean isLinkZero = false;
    public static final boolean isLinkZeroVariant = false;
    public static final boolean requireLinkZeroModels = false;
    public static final boolean speedReader = false;
    public static final boolean useOpProfile = false;
    public static final boolean limitBarcodeResults = false;
    public static final boolean frameInfoEnabled = false;
    public static final boolean lowLatencyCropsEnabled = false;
    public static final boolean trackV1Enabled = false;
    public static final boolean objectBurnInEnabled = false;
    public static final boolean encodedProcessingParamsEnabled = false;
    public static final boolean timeoutEnabled = false;
    public static final boolean visualSearchEnabled = false;
    public static final boolean reportToMainThread = false;

    // Flags looked up by name.
    public static final FeatureFlags SCREEN_ENGAGEMENT = new FeatureFlags("screen_engagement");
    public static final FeatureFlags Z = new FeatureFlags("install_bonus");
    public static final FeatureFlags ac = new FeatureFlags("first_referrer");
    public static final FeatureFlags ai = new FeatureFlags("session_feature");

    public final String name;

    // Camera features of a device configuration.
    public boolean featureAlpha;
    public boolean featureBeta;
    public boolean featureGamma;
    public boolean featureDelta;
    public boolean featureEpsilon;
    public boolean featureZeta;
    public boolean featureEta;
    public boolean featureTheta;
    public boolean featureIota;
    public boolean featureKappa;

    public FeatureFlags(String name) {
        this.name = name;
    }

    public FeatureFlags() {
        this("");
    }

    @Override
    public String toString() {
        return name;
    }
}

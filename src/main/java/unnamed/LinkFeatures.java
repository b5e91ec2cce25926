package unnamed;

/**
 * The link engine's optional pipeline features. Like the switches in {@link FeatureFlags}, this
 * build leaves them off: no NNAPI delegate, no stroke, fade or link-text stages, no status output.
 */
public final class LinkFeatures {
    private LinkFeatures() {}

    public static boolean usesNnapi(LinkOptions options) {
        return false;
    }

    public static boolean usesStroke(LinkOptions options) {
        return false;
    }

    public static boolean usesFade(LinkOptions options) {
        return false;
    }

    public static boolean usesLink(LinkOptions options) {
        return false;
    }

    public static boolean hasStatus(Delegate flags) {
        return false;
    }
}

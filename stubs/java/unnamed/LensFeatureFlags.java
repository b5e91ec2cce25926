// Stand-in for the Lens SDK's feature flag: with no flag server here it keeps its default, off.
package unnamed;

public final class LensFeatureFlags {
    public static final LensFeatureFlags SUPPLIER = new LensFeatureFlags();

    private LensFeatureFlags() {
    }

    public LensFeatureFlags get() {
        return this;
    }

    public boolean isEnabled() {
        return false;
    }
}

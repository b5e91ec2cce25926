// Stand-in for the measurement library's referrer feature switch.
package unnamed;

public final class ReferrerFeature {
    private ReferrerFeature() {
    }

    public static boolean c() {
        return false;
    }
}

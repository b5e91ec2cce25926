// Stand-in for the measurement library's flag names.
package unnamed;

public final class FlagDefinitions {
    public static final String REFERRER_EXPIRY_FLAG = "measurement.referrer.expiry_millis";

    private FlagDefinitions() {
    }
}

// Stand-in for the measurement library's logger as the upload jobs see it.
package unnamed;

public final class MeasurementLog extends ServiceLogger {
    /** An app id for a log line. */
    public static Object safeAppId(String appId) {
        return appId == null ? null : "app:" + appId;
    }
}

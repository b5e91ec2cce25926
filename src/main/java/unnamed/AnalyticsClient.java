/*
 * Holds what is needed to bind to the analytics service in the com.google.ar.core package: an
 * explicit service intent, the caller's package name and installer name, and connection flags
 * guarded by one lock. The constructor only collects this data and does not bind.
 * AnalyticsServiceConnection stores the service stub when the binding completes, and
 * AnalyticsLogger.disconnect unbinds and clears connected and bound under the same lock.
 * isConnected is true only when connected is set and a stub is present.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.util.Log;

import com.google.ar.core.services.IAnalytics;

public final class AnalyticsClient {
    public static final TextSplitter DOT_SPLITTER = TextSplitter.on('.').omitEmptyStrings().trimResults();
    /**
     * Guards service, bound and connected; AnalyticsServiceConnection and
     * AnalyticsLogger.disconnect synchronize on it too.
     */
    public final Object lock = new Object();
    public ServiceConnection serviceConnection = null;
    public IAnalytics service = null;
    public boolean bound = false;
    public boolean connected = false;
    public final Context context;
    public final ListenableFuture2 callback;
    public final String clientId;
    public final String packageName;
    public final String installerPackage;
    public final Intent serviceIntent;

    public AnalyticsClient(Context context, ListenableFuture2 callback, String str) {
        this.context = context;
        this.callback = callback;
        this.clientId = str;
        this.packageName = context.getPackageName();
        // Stays empty when the package name is null or the installer lookup throws
        // IllegalArgumentException.
        String str2 = "";
        if (this.packageName != null) {
            try {
                PackageManager packageManager = context.getPackageManager();
                str2 = StringUtils.nullToEmpty(packageManager.getInstallerPackageName(this.packageName));
            } catch (IllegalArgumentException e) {
                Object[] args = new Object[0];
                // Level 3 is Log.DEBUG, so the failure is logged only when debug logging is
                // enabled for this tag.
                if (Log.isLoggable("AnalyticsClient", 3)) {
                    SurveyUtils.logWithLevelAndThrowable(3, "AnalyticsClient",
                            SurveyUtils.safeFormat("Invalid Application Name, failed to get installer package name.", args), e);
                }
            }
        }
        this.installerPackage = str2;
        this.serviceIntent = new Intent();
        // Names the target by package and class rather than by action, so only that exact service
        // component can match.
        this.serviceIntent.setClassName("com.google.ar.core", "com.google.ar.core.services.AnalyticsService");
    }

    public final boolean isConnected() {
        synchronized (this.lock) {
            if (this.connected && this.service != null) {
                return true;
            }
            return false;
        }
    }
}

// Stand-in for the bundled analytics measurement library's service base: the shared app state and its parts.
package unnamed;

import android.os.Bundle;

public abstract class ServiceBase extends BaseComponent {
    /** Builds the parameters that go with measured events. */
    public static final class AnalyticsBridge {
        public Bundle createParams(boolean collectionDisabled) {
            Bundle params = new Bundle();
            if (collectionDisabled) {
                params.putLong("_dbg", 1L);
            }
            return params;
        }
    }

    public final AppContext contract;
    /** The same app state as {@code contract}, under the name the session code uses. */
    public final AppContext w;
    public final ComponentHost host;

    protected ServiceBase(AppContext contract) {
        super(contract.context);
        this.contract = contract;
        this.w = contract;
        this.host = contract;
    }

    public BaseComponent.Worker getScheduler() {
        return getExecutor();
    }

    public void checkMainThread() {
        contract.getThreadChecker().check();
    }

    public void ensureMainThread() {
        contract.getThreadChecker().check();
    }

    /** Checks the calling thread (the worker). */
    public void e() {
        contract.checkWorkerThread();
    }

    public void checkConfigured() {
        contract.ensureReady();
    }

    public Settings getConfig() {
        return getSettings();
    }

    public PrefsProvider getStoredConfig() {
        return L();
    }

    public Logger getLogger() {
        return aA();
    }

    public AnalyticsBridge getAnalyticsBridge() {
        return contract.analyticsBridge;
    }

    public EventSender getEventSender() {
        return contract.getEventLogger();
    }

    public EventSender j() {
        return contract.getEventLogger();
    }

    public AdExposureTracker getAdExposureTracker() {
        return contract.getAdExposureTracker();
    }

    /** The session feature's consent refresh. */
    public SessionFeature h() {
        return contract.sessionFeature;
    }
}

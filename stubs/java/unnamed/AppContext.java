// Stand-in for the bundled analytics measurement library's app state (one per process): its logger, preferences and parts; it never uploads.
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextDirectionHeuristics;

import java.util.List;

public class AppContext extends BaseComponent {
    private static AppContext instance;

    /** The measured apps' records (none: nothing is measured here). */
    public static final class Apps {
        public AppRecord findApp(String appId) {
            return null;
        }
    }

    /** Hands results to waiting callers. */
    public static final class Utils {
        public Bundle parseCampaignParams(Uri uri) {
            Bundle params = new Bundle();
            for (String name : new String[] {"utm_campaign", "utm_source", "utm_medium", "utm_term", "utm_content", "gclid"}) {
                String value = uri.getQueryParameter(name);
                if (value != null && !value.isEmpty()) {
                    params.putString(name.startsWith("utm_") ? name.substring(4) : name, value);
                }
            }
            return params.isEmpty() ? null : params;
        }

        public void returnString(ResultCallback callback, String value) {
        }
    }

    /** Numeric flags with their defaults. */
    public static final class AppConfig {
        public long getLongFlag(String appId, String flag) {
            return FlagDefinitions.REFERRER_EXPIRY_FLAG.equals(flag) ? 90L * 24 * 60 * 60 * 1000 : 0L;
        }
    }

    /** Checks which thread runs. */
    public static final class ThreadChecker {
        public void check() {
        }
    }

    final Settings settings = new Settings();
    final Identity identity = new Identity();
    final Logger log = new MeasurementLog();
    final PrefsProvider preferences;
    final Worker executor = new Worker();
    final ServiceBase.AnalyticsBridge analyticsBridge = new ServiceBase.AnalyticsBridge();
    final SessionFeature sessionFeature = new SessionFeature();
    private final EventSender eventSender = new EventSender();
    private final ThreadChecker threadChecker = new ThreadChecker();
    private final Apps apps = new Apps();
    public final AppConfig appConfig = new AppConfig();
    public final SessionTracker sessionTracker = new SessionTracker();
    /** The text direction of the default locale (not tracked: null means first-strong). */
    public final TextDirectionHeuristics textDirectionHeuristics = null;
    public List pendingItems;
    public int componentsCreated;
    public int componentsInitialized;
    public int registeredComponents;
    private boolean initialized;
    private int changes;

    protected AppContext(Context context) {
        super(context);
        this.preferences = new PrefsProvider(context);
    }

    public static synchronized AppContext getInstance(Context context) {
        if (instance == null) {
            instance = new AppContext(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    /** The app state, once some part of the app has made it. */
    public static synchronized AppContext get() {
        return instance;
    }

    public static void checkClientThread() {
    }

    public void checkWorkerThread() {
    }

    public Apps getAnalytics() {
        return apps;
    }

    public ConfigStore getConfigStore() {
        return null;
    }

    public ClientDispatch getClientDispatch() {
        return null;
    }

    public MeasurementLog getLog() {
        return (MeasurementLog) log;
    }

    public ServiceLogger getLogger() {
        return (ServiceLogger) log;
    }

    public Utils getUtils() {
        return new Utils();
    }

    public PrefsProvider getPreferences() {
        return preferences;
    }

    /** Measurement is off: there is no analytics host. */
    public boolean isEnabled() {
        return false;
    }

    /** isEnabled. */
    public boolean v() {
        return isEnabled();
    }

    public boolean isDisabled() {
        return !isEnabled();
    }

    /** Whether the state is set up. */
    public boolean x() {
        return initialized;
    }

    public EventSender getEventLogger() {
        return eventSender;
    }

    public void initialize() {
        initialized = true;
    }

    public void prepare() {
        initialize();
    }

    public void ensureReady() {
        if (!initialized) {
            throw new IllegalStateException("AppMeasurement is not initialized");
        }
    }

    public void touch() {
        changes++;
    }

    public void notifyChanged() {
        changes++;
    }

    public void registerComponent() {
        registeredComponents++;
    }

    public void notifyInitialized() {
        componentsInitialized++;
    }

    public ThreadChecker getThreadChecker() {
        return threadChecker;
    }

    public AdExposureTracker getAdExposureTracker() {
        return null;
    }

    public RecordStore getRecordStore() {
        return null;
    }

    public Store getStore() {
        return null;
    }

    public BundleSender getBundleSender() {
        return null;
    }

    public EventController getEventController() {
        return null;
    }

    public SessionTracker getSessionController() {
        return sessionTracker;
    }

    public Counters getCounters() {
        return Counters.DEFAULT_INSTANCE;
    }
}

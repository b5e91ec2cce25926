// Stand-in for the bundled analytics measurement library's component base: its context and the shared app state.
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public class BaseComponent implements ComponentHost {
    /** Collection settings. */
    public static final class Settings {
        public volatile boolean prepared;

        public void prepare() {
            prepared = true;
        }

        /** Whether a feature flag is on; none is, without a server. */
        public boolean o(FeatureFlags flag) {
            return false;
        }

        public boolean isEnabled(FeatureFlags flag) {
            return o(flag);
        }

        public boolean isMeasurementEnabled() {
            return false;
        }
    }

    /** The app instance id cache. */
    public static final class Identity {
        public volatile String appInstanceId;

        public void cacheAppInstanceId(String id) {
            appInstanceId = id;
        }
    }

    /** Runs measurement work; the stand-in has no worker thread, so the caller's thread runs it. */
    public static final class Worker implements Executor {
        @Override
        public void execute(Runnable runnable) {
            runnable.run();
        }

        public void post(Runnable runnable) {
            execute(runnable);
        }
    }

    public final Context context;

    public BaseComponent(Context context) {
        this.context = context;
    }

    AppContext app() {
        return this instanceof AppContext ? (AppContext) this : AppContext.getInstance(context);
    }

    @Override
    public Settings getSettings() {
        return app().settings;
    }

    /** Collection is never allowed here: there is no analytics host. */
    @Override
    public boolean isAllowed() {
        return false;
    }

    public Identity getIdentity() {
        return app().identity;
    }

    /** Checks the calling thread (the stand-in accepts any). */
    public void n() {
    }

    public PrefsProvider L() {
        return app().preferences;
    }

    /** Checks that the component is set up. */
    public void P() {
    }

    public Logger aA() {
        return app().log;
    }

    public Settings I() {
        return app().settings;
    }

    public Worker getExecutor() {
        return app().executor;
    }
}

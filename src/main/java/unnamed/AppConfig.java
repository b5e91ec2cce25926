package unnamed;

import android.os.Looper;

/**
 * Contains the app's configuration state.
 *
 */
public final class AppConfig {

        public final boolean debugEnabled;

        public AppConfig(boolean debugEnabled) {
                this.debugEnabled = debugEnabled;
        }

        public AppConfig(BuildInfo defaultBuildInfo) {
                // The query result is discarded, so debugEnabled is always false here.
                Preconditions.checkNotNull(defaultBuildInfo, "BuildInfo must be non-null");

                // The build info is queried, but debug mode stays off.
                defaultBuildInfo.isDebugBuild();
                this.debugEnabled = false;
        }

        public AppConfig() {
                this.debugEnabled = false;
        }

        /**
         * The marker is ignored; it only picks this overload.
         */
        public AppConfig(byte[] marker) {
                this.debugEnabled = false;
        }

        /** True if the current thread is the main/UI thread */
        public static final boolean isOnMainThread() {
                // A thread without a Looper gets null here, so the result is false.
                return Looper.myLooper() == Looper.getMainLooper();
        }
}

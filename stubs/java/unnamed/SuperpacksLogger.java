// Stand-in for the download library's fluent logger: entries go to the platform log.
package unnamed;

import android.util.Log;

public final class SuperpacksLogger {
    public static final SuperpacksLogger logger = new SuperpacksLogger();

    /** One log entry. */
    static final class Entry implements LogApi, LoggerApi, LogStatement, egn {
        private final int priority;
        private String site = "";

        Entry(int priority) {
            this.priority = priority;
        }

        @Override
        public Entry withInjectedLogSite(String className, String method, int line, String file) {
            site = " @" + file + ":" + line;
            return this;
        }

        @Override
        public Entry withLogSite(String className, String method, int line, String file) {
            return withInjectedLogSite(className, method, line, file);
        }

        @Override
        public Entry withSource(String className, String method, int line, String file) {
            return withInjectedLogSite(className, method, line, file);
        }

        @Override
        public Entry h(String className, String method, int line, String file) {
            return withInjectedLogSite(className, method, line, file);
        }

        @Override
        public void q(String message, Object arg) {
            log(message, arg);
        }

        @Override
        public void log(String message, Object... args) {
            Log.println(priority, "Superpacks", String.format(java.util.Locale.US, message, args) + site);
        }
    }

    public Object atInfo() {
        return new Entry(Log.INFO);
    }

    public Object newEntry() {
        return new Entry(Log.DEBUG);
    }

    public Object l() {
        return new Entry(Log.WARN);
    }
}

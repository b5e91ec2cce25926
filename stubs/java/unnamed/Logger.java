// Stand-in for the bundled analytics measurement library's logger: one channel per level, under each name the code uses.
package unnamed;

import android.util.Log;

public class Logger {
    public final LogWriter error = new LogWriter(Log.ERROR);
    public final LogWriter warning = new LogWriter(Log.WARN);
    public final LogWriter warn = warning;
    public final LogWriter warningLog = warning;
    public final LogWriter info = new LogWriter(Log.INFO);
    public final LogWriter infoLogger = info;
    public final LogWriter debug = new LogWriter(Log.DEBUG);
    public final LogWriter debugLog = debug;
    public final Verbose verboseLogger = new Verbose();
    public final LogWriter verbose = verboseLogger;
    public final LogWriter c = error;
    public final LogWriter d = error;
    public final LogWriter e = error;
    public final LogWriter f = warning;
    public final LogWriter g = warning;
    public final LogWriter h = warning;
    public final LogWriter i = info;
    public final LogWriter j = debug;
    public final LogWriter k = verbose;

    /** Whether messages of this level are written. */
    public boolean h(int level) {
        return Log.isLoggable("FA", level);
    }
}

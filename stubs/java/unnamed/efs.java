// Stand-in for a fluent logging API's logger (Flogger-like): a class name and levels that start log entries.
package unnamed;

import java.util.logging.Level;

public final class efs extends efo {
    public final String className;

    private efs(String className) {
        this.className = className;
    }

    /** A logger for a class given by its path. */
    public static efs m(String className) {
        return new efs(className);
    }

    /** At warning. */
    @Override
    public efq b() {
        return new efq(className, Level.WARNING);
    }

    /** At severe. */
    public efq c() {
        return new efq(className, Level.SEVERE);
    }

    /** At info. */
    public efq f() {
        return new efq(className, Level.INFO);
    }

    /** At fine. */
    public efq h() {
        return new efq(className, Level.FINE);
    }
}

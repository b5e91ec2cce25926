// Stand-in for a logging library's error channel of an owner.
package unnamed;

public final class ErrorLogger {
    /** The owner of the channel. */
    public static final class Owner {
        public final LevelLogger logger;

        public Owner(LevelLogger logger) {
            this.logger = logger;
        }
    }

    /** Logs at a platform level. */
    public interface LevelLogger {
        void log(int level, String message);
    }

    public final Owner owner;

    public ErrorLogger(Owner owner) {
        this.owner = owner;
    }
}

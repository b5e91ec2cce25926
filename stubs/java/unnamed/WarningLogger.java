// Stand-in for a logging library's warning channel of an owner.
package unnamed;

public final class WarningLogger {
    public final ErrorLogger.Owner owner;

    public WarningLogger(ErrorLogger.Owner owner) {
        this.owner = owner;
    }
}

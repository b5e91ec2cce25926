// Stand-in for the measurement library's script command that logs events through the callback registry.
package unnamed;

public final class EventLoggerCommand {
    public final EventRegistry registry;

    public EventLoggerCommand(EventRegistry registry) {
        this.registry = registry;
    }
}

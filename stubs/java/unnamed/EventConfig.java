// Stand-in for the measurement library's current screen/event configuration.
package unnamed;

public final class EventConfig {
    public final String screenName;
    public final String screenClass;
    public final long screenId;

    public EventConfig(String screenName, String screenClass, long screenId) {
        this.screenName = screenName;
        this.screenClass = screenClass;
        this.screenId = screenId;
    }
}

// Stand-in for Firebase's heartbeat controller: its storage and user agent.
package unnamed;

public final class HeartbeatController {
    public final Provider2 storage;
    public final Provider2 userAgent;

    public HeartbeatController(Provider2 storage, Provider2 userAgent) {
        this.storage = storage;
        this.userAgent = userAgent;
    }
}

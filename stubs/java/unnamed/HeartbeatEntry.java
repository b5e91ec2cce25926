// Stand-in for Firebase's heartbeat record: the user agent and the date.
package unnamed;

public final class HeartbeatEntry {
    public final String agent;
    public final String date;

    public HeartbeatEntry(String agent, String date) {
        this.agent = agent;
        this.date = date;
    }
}

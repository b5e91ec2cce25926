// Stand-in for the twilight calculator's state (night or day, and when it changes).
package unnamed;

public final class DaylightState {
    public boolean isNight;
    public long nextUpdate;
}

// Stand-in for the VR controller service's battery event.
package unnamed;

public class BatteryEvent {
    public int id;
    public long timestampNanos;
    public boolean charging;
    public int level;
}

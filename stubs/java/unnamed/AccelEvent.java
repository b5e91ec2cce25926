// Stand-in for the VR controller service's accelerometer event.
package unnamed;

public class AccelEvent {
    public int id;
    public long timestampNanos;
    public float x;
    public float y;
    public float z;
}

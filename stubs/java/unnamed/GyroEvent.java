// Stand-in for the VR controller service's gyroscope event.
package unnamed;

public class GyroEvent {
    public int id;
    public long timestampNanos;
    public float x;
    public float y;
    public float z;
}

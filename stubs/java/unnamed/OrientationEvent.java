// Stand-in for the VR controller service's orientation event (a quaternion).
package unnamed;

public class OrientationEvent {
    public int id;
    public long timestampNanos;
    public float x;
    public float y;
    public float z;
    public float w;
}

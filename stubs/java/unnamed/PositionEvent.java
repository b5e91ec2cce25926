// Stand-in for the VR controller service's position event.
package unnamed;

public class PositionEvent {
    public int id;
    public long timestampNanos;
    public float x;
    public float y;
    public float z;
}

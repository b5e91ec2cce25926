// Stand-in for the VR controller service's touchpad event.
package unnamed;

public class TouchEvent {
    public int id;
    public long timestampNanos;
    public int action;
    public float x;
    public float y;
}

// Stand-in for the VR controller service's button event.
package unnamed;

public class ButtonEvent {
    public int id;
    public long timestampNanos;
    public int buttonId;
    public boolean pressed;
}

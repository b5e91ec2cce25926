// Stand-in for the VR controller service's batch of events (the first count of each array are valid).
package unnamed;

public class ControllerEvents {
    public int accelCount;
    public AccelEvent[] accelEvents = new AccelEvent[0];
    public int buttonCount;
    public ButtonEvent[] buttonEvents = new ButtonEvent[0];
    public int gyroCount;
    public GyroEvent[] gyroEvents = new GyroEvent[0];
    public int orientationCount;
    public OrientationEvent[] orientationEvents = new OrientationEvent[0];
    public int touchCount;
    public TouchEvent[] touchEvents = new TouchEvent[0];
}

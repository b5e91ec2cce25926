// Stand-in for the VR controller service's event packet: events plus positions and at most one battery event.
package unnamed;

public class ControllerEventPacket extends ControllerEvents {
    public int positionCount;
    public PositionEvent[] positionEvents = new PositionEvent[0];
    public boolean hasBattery;
    public BatteryEvent batteryEvent;
}

// Stand-in for the vision pipeline's device-state source (a lens library).
package unnamed;

public interface DeviceStateProvider {
    byte[] getDeviceState();
}

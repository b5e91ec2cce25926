package unnamed;

/** Told by the activity's Clock when it starts and stops. */
public interface CameraControl extends Lifecycle {
  /** Starts the observer's background preparation. */
  void startCapture();

  /** Waits for the preparation that startCapture began. */
  void stopCapture();
}

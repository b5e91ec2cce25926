/*
 * Sits between the camera framework and an app's CameraDevice.StateCallback. Each state change is
 * posted to the handler for the wrapped callback, then reported to SharedCamera on the calling
 * thread. Posting only queues work, so the app callback may still be pending when the SharedCamera
 * call runs. onOpened also records the device and two GPU surface objects in sharedCameraInfo, a
 * ProfileConfigBuilder whose fields serve as storage slots.
 */
package unnamed;

import android.hardware.camera2.CameraDevice;
import android.os.Handler;

import com.google.ar.core.SharedCamera;
import com.google.ar.core.SharedCamera$1$$ExternalSyntheticLambda0;
import com.google.ar.core.SharedCamera$1$$ExternalSyntheticLambda1;
import com.google.ar.core.SharedCamera$1$$ExternalSyntheticLambda2;
import com.google.ar.core.SharedCamera$1$$ExternalSyntheticLambda3;

/**
 * Wraps the passed in CameraDevice.StateCallback to intercept state changes.
 */
public final class SharedCameraDeviceCallback extends CameraDevice.StateCallback {

  public static final int VARIANT = 0;

  final SharedCamera camera;
  final Handler handler;
  final CameraDevice.StateCallback callback;

  public SharedCameraDeviceCallback(SharedCamera sharedCamera,
      Handler handler, CameraDevice.StateCallback stateCallback) {
    this.camera = sharedCamera;
    this.handler = handler;
    this.callback = stateCallback;
  }

  @Override
  public final void onClosed(CameraDevice cameraDevice) {
    handler.post(new SharedCamera$1$$ExternalSyntheticLambda2(callback, cameraDevice));
    camera.onDeviceClosed(cameraDevice);
  }

  @Override
  public final void onDisconnected(CameraDevice cameraDevice) {
    handler.post(new SharedCamera$1$$ExternalSyntheticLambda1(callback, cameraDevice));
    camera.onDeviceDisconnected(cameraDevice);
  }

  @Override
  public final void onError(CameraDevice cameraDevice, int error) {
    handler.post(new SharedCamera$1$$ExternalSyntheticLambda0(callback, cameraDevice, error));
    // On error SharedCamera is closed instead of being given a device hook.
    camera.close();
  }

  @Override
  public final void onOpened(CameraDevice cameraDevice) {
    // SharedCameraSessionCallback.onConfigured checks this field for null.
    camera.sharedCameraInfo.longName = cameraDevice;
    handler.post(new SharedCamera$1$$ExternalSyntheticLambda3(callback, cameraDevice));
    camera.onDeviceOpened(cameraDevice);
    camera.sharedCameraInfo.window = camera.getGpuSurfaceTexture();
    camera.sharedCameraInfo.shortName = camera.getGpuSurface();
  }
}

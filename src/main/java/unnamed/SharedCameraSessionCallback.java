/*
 * Forwards each CameraCaptureSession state change to the app's callback by posting to the handler,
 * then calls the matching SharedCamera hook directly. The wrapped callback runs whenever the
 * handler reaches it, with no ordering promise against the hook. onConfigured also reads state
 * written by SharedCameraDeviceCallback.onOpened.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.os.Handler;

import com.google.ar.core.SharedCamera;
import com.google.ar.core.SharedCamera$2$$ExternalSyntheticLambda0;
import com.google.ar.core.SharedCamera$2$$ExternalSyntheticLambda1;
import com.google.ar.core.SharedCamera$2$$ExternalSyntheticLambda2;
import com.google.ar.core.SharedCamera$2$$ExternalSyntheticLambda3;
import com.google.ar.core.SharedCamera$2$$ExternalSyntheticLambda4;

/**
 * Wraps the passed in CameraCaptureSession.StateCallback to intercept state change.
 */
public final class SharedCameraSessionCallback extends CameraCaptureSession.StateCallback {

  public static final int VARIANT = 0;

  final SharedCamera camera;
  final Handler handler;
  final CameraCaptureSession.StateCallback callback;

  public SharedCameraSessionCallback(SharedCamera sharedCamera,
      Handler handler, CameraCaptureSession.StateCallback stateCallback) {
    this.camera = sharedCamera;
    this.handler = handler;
    this.callback = stateCallback;
  }

  @Override
  public final void onActive(CameraCaptureSession session) {
    // Every method here posts before calling SharedCamera, so the app callback is already queued
    // even if the hook throws.
    handler.post(new SharedCamera$2$$ExternalSyntheticLambda0(callback, session));
    camera.onCaptureSessionActive(session);
  }

  @Override
  public final void onClosed(CameraCaptureSession session) {
    handler.post(new SharedCamera$2$$ExternalSyntheticLambda1(callback, session));
    camera.onCaptureSessionClosed(session);
  }

  @Override
  public final void onConfigureFailed(CameraCaptureSession session) {
    handler.post(new SharedCamera$2$$ExternalSyntheticLambda3(callback, session));
    camera.onCaptureSessionConfigureFailed(session);
  }

  @Override
  public final void onConfigured(CameraCaptureSession session) {
    ProfileConfigBuilder sharedCameraInfo = camera.sharedCameraInfo;
    handler.post(new SharedCamera$2$$ExternalSyntheticLambda4(callback, session));
    // The SharedCamera hook runs before the dummy listener is attached.
    camera.onCaptureSessionConfigured(session);

    // longName is where SharedCameraDeviceCallback.onOpened stores the opened CameraDevice; while
    // it is null, no dummy listener is set.
    if (camera.sharedCameraInfo.longName != null) {
      camera.setDummyListenerToAvoidImageBufferStarvation();
    }
  }

  @Override
  public final void onReady(CameraCaptureSession session) {
    handler.post(new SharedCamera$2$$ExternalSyntheticLambda2(callback, session));
    camera.onCaptureSessionReady(session);
  }
}

/*
 * Camera operations the mixin calls: still capture and stopping a recording return futures, while
 * isRecording reports state directly.
 */
package unnamed;

import android.view.SurfaceView;

public interface CameraController {
    ListenableFuture captureImage();

    ListenableFuture stopRecording();

    void cancelCapture();

    void createSurfaces(SurfaceView surfaceView);

    void releaseSurfaces();

    void startRecording(EncodeRequest request);

    boolean isRecording();

    void renderFrame(Delegate arCapture);
}

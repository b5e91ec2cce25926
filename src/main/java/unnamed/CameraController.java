package unnamed;

import android.view.SurfaceView;

public interface CameraController {
    eob getStartFuture();

    eob getStopFuture();

    void setPreviewSurface(SurfaceView surfaceView);

    void release();

    void setListener(EncodeRequest request);

    boolean isRecording();

    void setConfig(Delegate arCapture);
}

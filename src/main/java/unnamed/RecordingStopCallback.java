/*
 * Settles a stop-recording future. On either outcome it first clears the owner's encoder if that
 * encoder is still this recorder. On failure or a null file it reports an error and cancels the
 * future; otherwise it sets VideoCaptureData built from the file, the orientation and the camera
 * facing.
 */
package unnamed;

import java.io.File;

final class RecordingStopCallback implements FutureCallback {
    final RenderCapturer owner;
    final EncodingCallback recorder;
    final TaskFuture future;

    @Override
    public final void onFailure(Throwable e) {
        RenderCapturer owner = this.owner;
        // The identity check leaves alone any different session stored on the owner since this
        // one.
        if (owner.encodingCallback == recorder) {
            RenderCapturer.clearEncoder(owner);
        }
        this.owner.handleStopError("stop_recording_on_failure", e);
        future.cancel(true);
    }

    @Override
    public final void onSuccess(Object o) {
        File outputFile = (File) o;
        // Success must be delivered on the render thread.
        Checks.checkState(this.owner.executor.isOnRenderThread());
        RenderCapturer owner = this.owner;
        if (owner.encodingCallback == recorder) {
            RenderCapturer.clearEncoder(owner);
        }
        if (outputFile == null) {
            this.owner.handleStopError("stop_recording_null_file", null);
            future.cancel(true);
            return;
        }
        int orientation = SurveyUtils.rotationToOrientation(((EncodingSession) recorder).flags);
        // Only orientations 1 and 181 count as portrait; any other value gives false.
        boolean isPortrait = orientation != 1 ? orientation == 181 : true;
        // The capture is marked inward-facing only when device info is present and its current
        // camera is front-facing.
        boolean isInwardFacing = this.owner.deviceInfo.isPresent()
                && this.owner.deviceInfo.getCurrent().isFrontFacing();
        future.set(new VideoCaptureData(outputFile, isPortrait, isInwardFacing));
    }

    public RecordingStopCallback(RenderCapturer owner, EncodingCallback recorder, TaskFuture future) {
        this.owner = owner;
        this.recorder = recorder;
        this.future = future;
    }
}

/*
 * Stops an active video encode on the render thread. With no encoder it reports an error and
 * cancels the caller's future. Otherwise it flags the encoding session as stopping and stops the
 * encoder input. It then attaches RecordingStopCallback on the render executor to the sink's
 * combined result, with the encoder and future.
 */
package unnamed;

public final class StopRecordingRunnable implements Runnable {
    public final RenderCapturer mixin;
    public final TaskFuture future;

    public StopRecordingRunnable(RenderCapturer renderCapturer, TaskFuture future) {
        this.mixin = renderCapturer;
        this.future = future;
    }

    @Override // java.lang.Runnable
    public final void run() {
        RenderCapturer renderCapturer = this.mixin;
        TaskFuture future = this.future;
        cuk.y(renderCapturer.executor.isOnRenderThread());
        EncodingCallback encoder = renderCapturer.encodingCallback;
        if (encoder == null) {
            renderCapturer.handleStopError("stop_recording_no_encoder", null);
            future.cancel(true);
            return;
        }
        EncodingSession session = (EncodingSession) encoder;
        session.request.outputFile.getAbsolutePath();
        // stopRequested is set before encoderInput.stop() is called.
        session.stopRequested = true;
        AsyncResult inputStopped = session.encoderInput.stop();
        CoreUtils.addCallback(env.q(session.sink.combineFutures(new DeferredTask(session, 17), inputStopped)), new RecordingStopCallback(renderCapturer, encoder, future), renderCapturer.executor);
    }
}

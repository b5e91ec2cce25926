/*
 * Builds and starts an EncodingSession for a recording request on the owner's render executor and
 * future executor. It starts the session's encoding thread and creates a handler on it. It sets up
 * an AudioRecord-backed audio source, a MediaEncoder writing to the request's output file, and
 * separate video and audio track encoders that both receive that handler. It then picks a GL
 * render target according to the session state, starts the encoder and the audio source, and
 * stores the session on the owner.
 */
package unnamed;

import android.media.AudioRecord;
import android.media.MediaFormat;
import android.os.Handler;
import android.view.Surface;

import java.io.File;
import java.util.concurrent.Executors;

public final class RecorderInitializer implements Runnable {
    public final RenderCapturer owner;
    public final GlContext config;
    public final EncodeRequest request;
    public final int mode;
    public final int bitrate;

    @Override
    public final void run() {
        RenderCapturer owner = this.owner;
        GlContext config = this.config;
        EncodeRequest request = this.request;
        int mode = this.mode;
        int bitrate = this.bitrate;
        RenderExecutor renderThread = owner.executor;
        FutureExecutor futureExecutor = owner.renderConfig;
        EncodingSession session = new EncodingSession(
                config, renderThread, futureExecutor, request, mode, SurveyUtils.subtractOne(bitrate));
        session.stopRequested = false;
        session.encodingThread.start();
        // The handler is bound to the encoding thread's looper, so it is created only after the
        // thread starts. Both track encoders below receive it.
        session.handler = new Handler(session.encodingThread.getLooper());
        session.timeBase = 0L;
        AudioRecord.Builder builder =
                new AudioRecord.Builder().setAudioSource(1).setAudioFormat(session.request.micFormat);
        int len = session.sampleRate;
        // The record buffer is twice session.sampleRate in bytes; for example, 48,000 gives 96,000
        // bytes.
        AudioRecord record = builder.setBufferSizeInBytes(len + len).build();
        session.timeline = new AudioSource(record);
        File outputFile = session.request.outputFile;
        session.encoderInput = new MediaEncoder(outputFile, Executors.newSingleThreadExecutor());
        EncoderControl encoderControl = session.encoderInput;
        // The encoder's sessionIdProvider wraps session.flags, the same flags
        // RecordingStopCallback later turns into an orientation.
        OptionalValue sessionIds = OptionalValue.of(session.flags);
        ((MediaEncoder) encoderControl).sessionIdProvider = sessionIds;
        EncoderControl control = session.encoderInput;
        MediaFormat videoFormat = session.request.videoFormat;
        TrackEncoderBuilder videoBuilder = ((MediaEncoder) control).createEncoder(videoFormat);
        // Only the video track builder sets enabled.
        videoBuilder.enabled = true;
        videoBuilder.handler = session.handler;
        // The listener gets 0 here and 1 for the audio track below, with the same session.
        videoBuilder.setListener(new EncoderCallbacks(session, 0));
        session.encoderOutput = videoBuilder.build();
        EncoderControl encoderControl2 = session.encoderInput;
        MediaFormat audioFormat = session.request.audioFormat;
        TrackEncoderBuilder audioBuilder = ((MediaEncoder) encoderControl2).createEncoder(audioFormat);
        audioBuilder.handler = session.handler;
        audioBuilder.setListener(new EncoderCallbacks(session, 1));
        session.muxerInput = audioBuilder.build();
        // The size comes from the video format's width and height, and sizes both the GL surface
        // and the buffer in the second case.
        SizeSpec size = FrameSize.of(
                session.request.videoFormat.getInteger("width"), session.request.videoFormat.getInteger("height"));
        Surface surface = session.encoderOutput.getSurface();
        Checks.checkNotNull(surface);
        // With state 1, rendering targets the encoder's surface directly. With state 2, it goes
        // through a synchronous surface buffer at the session frame rate, whose reader surface is
        // wrapped instead. Any other state, such as 0 or 3, wraps the encoder surface and also
        // creates a GlRenderPool on the encoding handler.
        switch (session.state - 1) {
            case 0:
                session.shader = GlResource.wrap(session.context, DiagnosticsUtil.wrapValueFuture(surface), size);
                break;
            case 1: {
                int value = session.frameRate.framesPerSecond;
                SurfaceBufferBuilder bufferBuilder = new SurfaceBufferBuilder(value);
                bufferBuilder.setSurface(surface);
                bufferBuilder.setSize(size.getWidth(), size.getHeight());
                bufferBuilder.usePrivateFormat();
                bufferBuilder.enableSynchronous();
                session.muxer = bufferBuilder.createBuffer();
                session.shader = GlResource.wrap(
                        session.context, DiagnosticsUtil.wrapValueFuture(session.muxer.reader.getSurface()), size);
                break;
            }
            default:
                session.shader = GlResource.wrap(session.context, DiagnosticsUtil.wrapValueFuture(surface), size);
                session.renderPool = new GlRenderPool(session.handler, session.context, session.shader, null, null);
                break;
        }
        // The encoder starts before the audio source.
        session.encoderInput.start();
        session.timeline.start();
        // The encoder is published only after everything has started, so a throw earlier leaves
        // owner.encodingCallback unchanged.
        owner.encodingCallback = session;
    }

    public RecorderInitializer(RenderCapturer owner, GlContext config, EncodeRequest request, int mode, int bitrate) {
        this.owner = owner;
        this.config = config;
        this.request = request;
        this.mode = mode;
        this.bitrate = bitrate;
    }
}

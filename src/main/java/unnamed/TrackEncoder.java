package unnamed;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Handler;
import android.util.Log;
import android.view.Surface;

import java.io.IOException;
import java.util.ArrayDeque;

/**
 * One track of a recording: a MediaCodec encoder fed through an input surface (video) or through
 * buffers that its listener fills (audio). Encoded samples go to the sink, and the listener hears
 * once, with DONE or FAILED, when the encoder is released.
 */
public final class TrackEncoder extends MediaCodec.Callback implements SurfaceSource {
  public static final int DONE = 0;
  public static final int FAILED = 1;

  private final MediaCodec codec;
  private final TrackListener listener;
  private final Handler handler;
  /** Copies each sample into the sink, and holds the output format once the encoder gives it. */
  private final SampleWritingListener output;
  private final Surface surface;
  private final ArrayDeque<Integer> freeInputs = new ArrayDeque<>();
  private boolean stopping;
  private boolean released;

  public TrackEncoder(MediaFormat format, SampleSink sink, TrackListener listener, Handler handler, boolean surfaceInput)
      throws IOException {
    this.listener = listener;
    this.handler = handler;
    this.output = new SampleWritingListener(new CopyingSampleSink(sink));
    this.codec = MediaCodec.createEncoderByType(format.getString(MediaFormat.KEY_MIME));
    codec.setCallback(this, handler);
    codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
    this.surface = surfaceInput ? (Surface) FunctionTable.CREATE_INPUT_SURFACE.apply(codec) : null;
  }

  @Override
  public Surface getSurface() {
    return surface;
  }

  @Override
  public AsyncResult getFuture() {
    return output.formatResult;
  }

  /** The next free input buffer, or null when the encoder has none free or is stopping. */
  @Override
  public synchronized OutputBuffer getOutputBuffer() {
    Integer index = stopping ? null : freeInputs.poll();
    return index == null ? null : new OutputBuffer(codec, index, codec.getInputBuffer(index), 0);
  }

  @Override
  public void start() {
    codec.start();
  }

  @Override
  public synchronized void stop() {
    if (stopping) {
      return;
    }
    stopping = true;
    if (surface != null) {
      codec.signalEndOfInputStream();
    } else if (!freeInputs.isEmpty()) {
      queueEndOfStream(freeInputs.poll());
    }
  }

  private void queueEndOfStream(int index) {
    codec.queueInputBuffer(index, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
  }

  @Override
  public void onInputBufferAvailable(MediaCodec mediaCodec, int index) {
    synchronized (this) {
      if (stopping) {
        queueEndOfStream(index);
        return;
      }
      freeInputs.add(index);
    }
    listener.onFrame(this::getOutputBuffer);
  }

  @Override
  public void onOutputBufferAvailable(MediaCodec mediaCodec, int index, MediaCodec.BufferInfo info) {
    listener.onBufferOutput(info);
    listener.onTimestamp(info.presentationTimeUs);
    boolean endOfStream = (info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0;
    if ((info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
      // The codec data reaches the muxer in the output format.
      info.size = 0;
    }
    if (info.size > 0 || endOfStream) {
      output.onSample(new EncodedSample(codec, index, codec.getOutputBuffer(index), info));
    } else {
      codec.releaseOutputBuffer(index, false);
    }
    if (endOfStream) {
      listener.onEndOfStream();
      release(DONE);
    }
  }

  @Override
  public void onError(MediaCodec mediaCodec, MediaCodec.CodecException e) {
    Log.e("Ornament.TrackEncoder", "Encoder failed.", e);
    release(FAILED);
  }

  @Override
  public void onOutputFormatChanged(MediaCodec mediaCodec, MediaFormat format) {
    output.onFormatChanged(format);
  }

  private void release(int status) {
    synchronized (this) {
      if (released) {
        return;
      }
      released = true;
    }
    // Released after this callback returns, on the encoder's own thread.
    handler.post(() -> {
      codec.stop();
      codec.release();
      if (surface != null) {
        surface.release();
      }
      if (!output.formatResult.isDone()) {
        output.formatResult.setException(new IllegalStateException("The encoder gave no output format."));
      }
      listener.onStatus(status);
    });
  }
}

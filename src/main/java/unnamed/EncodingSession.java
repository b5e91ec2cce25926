/*
 * Holds the shared state of one encoding run. Fixed inputs are the context, executors, request,
 * state and flags. Mutable parts such as the muxer, surface sources, render pool and timeline are
 * read and written by the callbacks. The constructor derives sampleRate from
 * MediaUtil.getMinBufferSize for the mic format, and the frame rate from the video format.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.concurrent.atomic.AtomicLong;

public final class EncodingSession implements EncodingCallback {
  private static final String ENCODING_THREAD_NAME = "olive_oil_encoding";

  public final GlContext context;
  public final RenderExecutor executor;
  public final FutureExecutor sink;

  public final EncodeRequest request;
  public final int sampleRate;
  public final FrameRate frameRate;
  public final int state;
  /**
   * Stays 0 until a positive output timestamp arrives; the kind-0 EncoderCallbacks then sets it
   * once.
   */
  final AtomicLong firstTimestamp =
      new AtomicLong(0);

  /**
   * Long.MIN_VALUE means no time base yet; the first stamped audio buffer sets it.
   */
  public long timeBase =
      Long.MIN_VALUE;
  public boolean stopRequested;
  public Timeline timeline;

  public final HandlerThread encodingThread = new HandlerThread(ENCODING_THREAD_NAME);
  public Handler handler;
  public final int flags;
  public GlResource shader;
  public EncoderControl encoderInput;
  public SurfaceBuffer muxer;
  public SurfaceSource muxerInput;
  public SurfaceSource encoderOutput;

  public GlRenderPool renderPool;

  public EncodingSession(GlContext context, RenderExecutor executor, FutureExecutor sink, EncodeRequest request, int state, int flags) {
    this.context = context;
    this.executor = executor;
    this.sink = sink;
    this.request = request;
    this.sampleRate = MediaUtil.getMinBufferSize(request.micFormat);
    // Requires the video format to carry an integer "frame-rate" entry; MediaFormat.getInteger
    // fails otherwise.
    this.frameRate = new FrameRate(request.videoFormat.getInteger("frame-rate"));
    this.state = state;
    this.flags = flags;
  }
}

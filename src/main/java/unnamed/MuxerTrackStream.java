package unnamed;

import android.media.MediaCodec;

import java.nio.ByteBuffer;
import java.util.ArrayDeque;

/**
 * The samples of one track on their way into the muxer: queued on the muxer's executor until the
 * muxer has started, then written in order. An empty end-of-stream sample or close() finishes
 * the stream, and done completes once everything queued is written.
 */
public final class MuxerTrackStream extends MuxerTrack implements SampleSink {
  public final MuxerImpl.Outcome finishFuture = new MuxerImpl.Outcome();
  public final MuxerImpl.Outcome done = new MuxerImpl.Outcome();
  public final ArrayDeque pendingSamples = new ArrayDeque();
  boolean wroteData;
  private final MuxerImpl owner;

  MuxerTrackStream(MuxerImpl owner, ListenableFuture formatFuture) {
    super(formatFuture);
    this.owner = owner;
  }

  @Override
  public void writeSample(ByteBuffer buffer, MediaCodec.BufferInfo info) {
    owner.executor.execute(new DispatchRunnable2(this, new SampleBuffer(buffer, info), 1, null, null, null));
  }

  @Override
  public void close() {
    owner.executor.execute(new DispatchTask2(this, 0));
  }

  public void finish() {
    if (!finishFuture.isDone()) {
      finishFuture.complete(null);
    }
    drain();
  }

  /** Writes what is queued once the muxer has started; a dropped recording discards it. */
  public void drain() {
    if (!owner.startedMuxer()) {
      if (owner.startFuture.isDone()) {
        pendingSamples.clear();
      }
      return;
    }
    while (!pendingSamples.isEmpty()) {
      SampleBuffer sample = (SampleBuffer) pendingSamples.poll();
      if (muxer != null) {
        muxer.writeSampleData((Integer) Futures.getUnchecked(trackIndexFuture),
            (ByteBuffer) sample.buffer, (MediaCodec.BufferInfo) sample.info);
        wroteData = true;
      }
    }
    if (finishFuture.isDone() && !done.isDone()) {
      done.set(null);
    }
  }
}

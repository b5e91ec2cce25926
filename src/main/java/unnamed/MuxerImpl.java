package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

/**
 * Writes a recording's tracks into one MP4 file with MediaMuxer, on a serial executor. The muxer
 * is made once the output path, orientation and location are known; it starts once every track
 * has its format or has failed to get one (DispatchRunnable kind 21), and stops once every track
 * has finished (DispatchTask2 kind 1). resultFuture tells how it ended.
 */
public final class MuxerImpl implements SinkFactory {
  /** A settable outcome that may also be failed with any Throwable. */
  public static final class Outcome extends AbstractFuture<Object> {
    public void fail(Throwable failure) {
      setException(failure);
    }

    public void setFailure(Throwable failure) {
      setException(failure);
    }
  }

  /** The output path: a FileSource. */
  public final ListenableFuture pathFuture;
  public final ListenableFuture sourceFuture;
  public final ListenableFuture orientationFuture;
  public final ListenableFuture latitudeFuture;
  public final ListenableFuture longitudeFuture;
  public final ListenableFuture muxerFuture;
  /** The MuxerTrackStreams, in the order their sinks were made. */
  public final List tracks = new ArrayList();
  public final Outcome startFuture = new Outcome();
  /** Cancelled when the muxer never starts, so that DispatchRunnable kind 19 releases it. */
  public final Outcome stopFuture = new Outcome();
  public final Outcome dataWritten = new Outcome();
  public final Outcome resultFuture = new Outcome();
  public boolean released;
  final Executor executor;

  public MuxerImpl(ListenableFuture pathFuture, ListenableFuture orientationFuture,
      ListenableFuture latitudeFuture, ListenableFuture longitudeFuture, Executor executor) {
    this.pathFuture = pathFuture;
    this.sourceFuture = pathFuture;
    this.orientationFuture = orientationFuture;
    this.latitudeFuture = latitudeFuture;
    this.longitudeFuture = longitudeFuture;
    this.executor = executor;
    this.muxerFuture = FutureTransforms.transformAsync(
        new ListFuture(ImmutableList.of(orientationFuture, latitudeFuture, longitudeFuture, pathFuture), true),
        new SwitchFunction(this, 3), executor);
    stopFuture.addListener(new DispatchRunnable(this, 19), executor);
  }

  @Override
  public SampleSink createSink(ExecutorSource formatSource) {
    MuxerTrackStream track = new MuxerTrackStream(this, (ListenableFuture) formatSource.holder);
    tracks.add(track);
    return track;
  }

  /** Called once every track is made: arms the start and the stop of the muxer. */
  @Override
  public void reset() {
    List waits = new ArrayList();
    waits.add(muxerFuture);
    for (Object track : tracks) {
      waits.add(((MuxerTrack) track).enabledFuture);
    }
    CoreUtils.allFuturesOf(waits).addListener(new DispatchRunnable(this, 21), executor);
    startFuture.addListener(() -> {
      if (startedMuxer()) {
        for (Object track : tracks) {
          ((MuxerTrackStream) track).drain();
        }
        return;
      }
      Log.w("MuxerImpl", "Muxer did not start; the recording is dropped.");
      resultFuture.setException(new IllegalStateException("Muxer did not start."));
      stopFuture.cancel(false);
      for (Object track : tracks) {
        executor.execute(new DispatchTask2((MuxerTrackStream) track, 2));
      }
    }, executor);
    List finished = new ArrayList();
    for (Object track : tracks) {
      finished.add(((MuxerTrackStream) track).done);
    }
    CoreUtils.allFuturesOf(finished).addListener(() -> {
      if (!startedMuxer()) {
        return;
      }
      boolean wrote = false;
      for (Object track : tracks) {
        wrote |= ((MuxerTrackStream) track).wroteData;
      }
      dataWritten.set(wrote);
      new DispatchTask2(this, 1).run();
      stopFuture.set(true);
    }, executor);
  }

  boolean startedMuxer() {
    if (!startFuture.isDone() || startFuture.isCancelled()) {
      return false;
    }
    try {
      return Boolean.TRUE.equals(Futures.getDone(startFuture));
    } catch (ExecutionException e) {
      return false;
    }
  }
}

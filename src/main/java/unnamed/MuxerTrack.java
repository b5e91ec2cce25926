package unnamed;

import android.media.MediaMuxer;

/** A track's place in the muxer: its format, whether it takes part, and its index once added. */
public class MuxerTrack {
  public final ListenableFuture formatFuture;
  /** True once the format is known; false when the track never gets one. */
  public final MuxerImpl.Outcome enabledFuture = new MuxerImpl.Outcome();
  public final MuxerImpl.Outcome trackIndexFuture = new MuxerImpl.Outcome();
  public volatile MediaMuxer muxer;

  MuxerTrack(ListenableFuture formatFuture) {
    this.formatFuture = formatFuture;
    formatFuture.addListener(() -> {
      boolean known;
      try {
        Futures.getDone(formatFuture);
        known = true;
      } catch (Exception e) {
        known = false;
      }
      enabledFuture.set(known);
    }, DirectExecutors.DIRECT);
  }
}

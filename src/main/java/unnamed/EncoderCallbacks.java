/*
 * Provides one track listener whose behaviour depends on the kind given at construction. Kind 0
 * records the first positive output timestamp in the session and reacts to status callbacks. Every
 * other kind stamps audio input buffers with presentation times. Instances cooperate only through
 * the shared session: the non-zero kind fills no buffer until kind 0 has stored a non-zero
 * firstTimestamp. The time base is fixed once, on the first stamped buffer.
 */
package unnamed;

import android.media.MediaCodec;

import java.nio.Buffer;
import java.util.concurrent.TimeUnit;

public final class EncoderCallbacks implements TrackListener {
  // Selects which branch of each callback runs.
  private final int kind;
  final EncodingSession session;

  @Override
  public final void onStatus(int newState) {
    switch (kind) {
      case 0:
        // Branches on session.state, not on newState. State 2 closes the muxer, state 3 posts a
        // kind-9 task for the render pool to the executor, and every other state does nothing.
        switch (session.state - 1) {
          case 1:
            session.muxer.close();
            return;
          case 2:
          {
            RenderExecutor executor = session.executor;
            GlRenderPool rp = session.renderPool;
            executor.execute(new Task(rp, 9));
            return;
          }
          default:
            return;
        }
      default:
        return;
    }
  }

  @Override
  public final void onFrame(BufferProvider provider) {
    switch (kind) {
      case 0:
        return;
      default:
        try (OutputBuffer assignment = session.muxerInput.getOutputBuffer()) {
          long firstTimestamp = session.firstTimestamp.get();
          // Zero firstTimestamp means no positive output timestamp has been seen yet, so the
          // buffer stays unstamped. Try-with-resources still closes a non-null assignment on this
          // early return.
          if (assignment == null || firstTimestamp == 0) {
            return;
          }

          TimelineEntry elapsed = session.timeline.lookup(assignment.buffer, session.sampleRate);
          if (elapsed != null) {
            ((Buffer) assignment.buffer).position(elapsed.position);

            long audioNs = TimeUnit.MICROSECONDS.convert(elapsed.timeNs, TimeUnit.NANOSECONDS);
            // Long.MIN_VALUE marks an unset base. Example: audio at 5,000,000 µs with
            // nanoTime/1000 at 1,000,000 gives base 4,000,000. That buffer gets 1,000,000 µs and
            // audio at 5,020,000 later gets 1,020,000.
            if (session.timeBase == Long.MIN_VALUE) {
              session.timeBase = audioNs - System.nanoTime() / 1000;
            }
            assignment.presentationTimeUs = audioNs - session.timeBase;
          }
        }
        return;
    }
  }

  @Override
  public final void onBufferOutput(MediaCodec.BufferInfo info) {
    switch (kind) {
      case 0:
        if (info.presentationTimeUs > 0) {
          // compareAndSet from 0 keeps only the first positive timestamp, even if callbacks race.
          session.firstTimestamp.compareAndSet(0, info.presentationTimeUs);
        }
        return;
      default:
        // Non-positive timestamps get size 0, so the buffer carries no data.
        if (info.presentationTimeUs <= 0) {
          info.size = 0;
        }
        return;
    }
  }

  @Override
  public final void onEndOfStream() {
  }

  @Override
  public final void onTimestamp(long presentationTimeUs) {
  }

  public EncoderCallbacks(EncodingSession session, int kind) {
    this.kind = kind;
    this.session = session;
  }
}

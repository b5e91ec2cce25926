package unnamed;

import android.media.AudioRecord;
import android.os.SystemClock;
import android.util.Log;

import java.nio.ByteBuffer;

/**
 * 16-bit PCM from an AudioRecord, timed by the frames read so far: the first read is dated by the
 * elapsed-realtime clock that the video frames carry, and each later one follows on without gaps.
 */
public final class AudioSource implements Timeline {
  private final AudioRecord record;
  private long startNs = -1;
  private long framesRead;

  public AudioSource(AudioRecord record) {
    this.record = record;
  }

  @Override
  public void start() {
    record.startRecording();
  }

  @Override
  public TimelineEntry lookup(ByteBuffer buffer, int maxBytes) {
    int bytesPerFrame = 2 * record.getChannelCount();
    int size = Math.min(buffer.capacity(), maxBytes) / bytesPerFrame * bytesPerFrame;
    int read = record.read(buffer, size);
    if (read <= 0) {
      if (read < 0) {
        Log.w("Ornament.AudioSource", "AudioRecord read failed: " + read);
      }
      return null;
    }
    long frames = read / bytesPerFrame;
    if (startNs < 0) {
      startNs = SystemClock.elapsedRealtimeNanos() - framesToNs(frames);
    }
    long timeNs = startNs + framesToNs(framesRead);
    framesRead += frames;
    return new TimelineEntry(read, timeNs);
  }

  private long framesToNs(long frames) {
    return frames * 1_000_000_000L / record.getSampleRate();
  }

  @Override
  public void flush() {
    if (record.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) {
      record.stop();
    }
  }

  @Override
  public void close() {
    record.release();
  }
}

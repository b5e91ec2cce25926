package unnamed;

import java.nio.ByteBuffer;

/** The microphone's timed audio for a recording. */
public interface Timeline {
  void start();

  /**
   * Reads up to maxBytes of audio into buffer from its start, and returns how much was read and
   * when its first sample was heard; null when nothing could be read.
   */
  TimelineEntry lookup(ByteBuffer buffer, int maxBytes);

  /** Stops capturing. */
  void flush();

  /** Releases the microphone. */
  void close();
}

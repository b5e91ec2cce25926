package unnamed;

/** A read of audio: the bytes read, and the capture time of its first sample in nanoseconds. */
public final class TimelineEntry {
  public final int position;
  public final long timeNs;

  public TimelineEntry(int position, long timeNs) {
    this.position = position;
    this.timeNs = timeNs;
  }
}

// Stand-in for Guava's Range over integers, closed-open [start, end) (obfuscated name edp).
package unnamed;

public final class edp implements Comparable<edp> {
  /** The range of all values. */
  public static final edp a = new edp(Integer.MIN_VALUE, Integer.MAX_VALUE);

  private final int start;
  private final int end;

  private edp(int start, int end) {
    if (start > end) {
      throw new IllegalArgumentException("Invalid range: [" + start + ".." + end + ")");
    }
    this.start = start;
    this.end = end;
  }

  /** [start, end). */
  public static edp d(int start, int end) {
    return new edp(start, end);
  }

  public Integer g() {
    return start;
  }

  public Integer h() {
    return end;
  }

  public Integer getStart() {
    return start;
  }

  public Integer getEnd() {
    return end;
  }

  public boolean isEmpty() {
    return start == end;
  }

  public boolean isConnected(edp other) {
    return start <= other.end && other.start <= end;
  }

  /** The overlap of two connected ranges. */
  public edp intersection(edp other) {
    return new edp(Math.max(start, other.start), Math.min(end, other.end));
  }

  @Override
  public int compareTo(edp o) {
    return start != o.start ? Integer.compare(start, o.start) : Integer.compare(end, o.end);
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof edp && ((edp) o).start == start && ((edp) o).end == end;
  }

  @Override
  public int hashCode() {
    return start * 31 + end;
  }

  @Override
  public String toString() {
    return "[" + start + ".." + end + ")";
  }
}

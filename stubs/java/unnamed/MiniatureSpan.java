// Stand-in for the Miniature engine's annotated span: [start, end) of the query text and what it holds.
package unnamed;

public final class MiniatureSpan {
  public final int start;
  public final int end;
  public final MiniatureProperties properties;

  public MiniatureSpan(int start, int end, MiniatureProperties properties) {
    this.start = start;
    this.end = end;
    this.properties = properties;
  }

  @Override
  public String toString() {
    return "[" + start + "," + end + ") " + properties;
  }
}

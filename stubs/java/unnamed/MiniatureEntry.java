// Stand-in for the Miniature engine's per-type entry: the type (117 date, 118 address), flags
// (bit 2: the range is set) and the spans found.
package unnamed;

public final class MiniatureEntry {
  public static final int TYPE_DATE = 117;
  public static final int TYPE_ADDRESS = 118;

  public final int type;
  public final int flags;
  public final MiniatureRange range;

  public MiniatureEntry(int type, MiniatureRange range) {
    this.type = type;
    this.flags = range == null ? 0 : 2;
    this.range = range;
  }

  @Override
  public String toString() {
    return type + ":" + range;
  }
}

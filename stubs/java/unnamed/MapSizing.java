// Stand-in for Guava's Maps.capacity: a HashMap capacity that holds the expected size without rehashing.
package unnamed;

public final class MapSizing {
  private MapSizing() {}

  public static int capacity(int expectedSize) {
    if (expectedSize < 3) {
      SizeChecks.checkSize(expectedSize, "expectedSize");
      return expectedSize + 1;
    }
    return expectedSize < (1 << 30) ? (int) ((float) expectedSize / 0.75f + 1.0f) : Integer.MAX_VALUE;
  }
}

// Stand-in for the fuzzy string matching library that BarcodeUtil builds its title matcher from: the distinct ids of a buffer, sorted.
package unnamed;

import java.util.Arrays;

public final class BufferSource {
  public final int[] sortedIds;

  public BufferSource(Buffer buffer) {
    this.sortedIds = Arrays.stream(buffer.toArray()).distinct().sorted().toArray();
  }
}

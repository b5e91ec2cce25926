// Stand-in for the fuzzy string matching library that BarcodeUtil builds its title matcher from: a growing list of ids.
package unnamed;

import java.util.Arrays;

public final class Buffer {
  private int[] ids = new int[16];
  private int size;

  public void add(int id) {
    if (size == ids.length) {
      ids = Arrays.copyOf(ids, size * 2);
    }
    ids[size++] = id;
  }

  public int[] toArray() {
    return Arrays.copyOf(ids, size);
  }
}

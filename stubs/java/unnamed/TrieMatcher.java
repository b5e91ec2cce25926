// Stand-in for the fuzzy string matching library that BarcodeUtil builds its title matcher from: the matcher over any key characters: an id is the character's rank among the keys' characters, and a character outside the keys maps past them.
package unnamed;

import java.util.Arrays;

public final class TrieMatcher implements ByteMatcher {
  private final BufferSource source;
  private final Delegate keys;

  public TrieMatcher(BufferSource source, Delegate keys, Object unused, Object unused2, Object unused3) {
    this.source = source;
    this.keys = keys;
  }

  @Override
  public IdSequence lookup(String text) {
    Buffer buffer = new Buffer();
    keys.forEachId(text, new Adder(buffer));
    int[] ids = buffer.toArray();
    for (int i = 0; i < ids.length; i++) {
      int rank = Arrays.binarySearch(source.sortedIds, ids[i]);
      ids[i] = rank >= 0 ? rank : source.sortedIds.length;
    }
    return new IdSequence(ids);
  }

  @Override
  public int count() {
    return source.sortedIds.length + 1;
  }
}

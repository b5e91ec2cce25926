// Stand-in for the fuzzy string matching library that BarcodeUtil builds its title matcher from: the ids of a key's characters.
package unnamed;

public final class IdSequence {
  public final int[] ids;
  public final int length;

  public IdSequence(int[] ids) {
    this.ids = ids;
    this.length = ids.length;
  }

  public int get(int index) {
    return ids[index];
  }
}

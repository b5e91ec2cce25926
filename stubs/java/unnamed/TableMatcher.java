// Stand-in for the fuzzy string matching library that BarcodeUtil builds its title matcher from: the matcher whose key characters fit a 256-slot table by their low byte; other characters map past the table.
package unnamed;

public final class TableMatcher implements ByteMatcher {
  private final int[] table;
  private final KeyFunction keyer;

  public TableMatcher(int[] table, KeyFunction keyer) {
    this.table = table;
    this.keyer = keyer;
  }

  @Override
  public IdSequence lookup(String text) {
    int[] ids = keyer.key(text).ids.clone();
    for (int i = 0; i < ids.length; i++) {
      int slot = ids[i] & 0xff;
      ids[i] = table[slot] == ids[i] ? slot : 256;
    }
    return new IdSequence(ids);
  }

  @Override
  public int count() {
    return 257;
  }
}

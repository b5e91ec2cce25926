// Stand-in for Guava's CollectPreconditions (renamed): E is checkEntryNotNull.
package unnamed;

public final class cut {
  private cut() {}

  public static void E(Object key, Object value) {
    if (key == null) {
      throw new NullPointerException("null key in entry: null=" + value);
    }
    if (value == null) {
      throw new NullPointerException("null value in entry: " + key + "=null");
    }
  }
}

// Stand-in for Guava's Strings (obfuscated name dxh).
package unnamed;

public final class dxh {
  private dxh() {}

  /** isNullOrEmpty. */
  public static boolean e(String text) {
    return text == null || text.isEmpty();
  }
}

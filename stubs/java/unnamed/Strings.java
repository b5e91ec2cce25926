// Stand-in for Guava's Strings under another name; see StringUtils.
package unnamed;

public final class Strings extends StringUtils {
  private Strings() {}
}

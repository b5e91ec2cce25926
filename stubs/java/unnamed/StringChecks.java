// Stand-in for Guava's Strings under another name; see StringUtils.
package unnamed;

public final class StringChecks extends StringUtils {
  private StringChecks() {}
}

// Stand-in for Guava's Strings (also Strings, StringChecks here).
package unnamed;

public class StringUtils {
  protected StringUtils() {}

  public static boolean isNullOrEmpty(String string) {
    return string == null || string.isEmpty();
  }

  public static String nullToEmpty(String string) {
    return string == null ? "" : string;
  }

  public static String emptyToNull(String string) {
    return isNullOrEmpty(string) ? null : string;
  }

  public static boolean isEmpty(CharSequence text) {
    return text == null || text.length() == 0;
  }
}

// Stand-in for Guava's Preconditions (also Checks, cuk, NullChecks, StateChecks, ... in this code).
package unnamed;

public class Preconditions {
  protected Preconditions() {}

  public static <T> T checkNotNull(T reference) {
    if (reference == null) throw new NullPointerException();
    return reference;
  }

  public static <T> T checkNotNull(T reference, Object message) {
    if (reference == null) throw new NullPointerException(String.valueOf(message));
    return reference;
  }

  public static <T> T checkNotNull(T reference, String template, Object... args) {
    if (reference == null) throw new NullPointerException(format(template, args));
    return reference;
  }

  public static void checkState(boolean expression) {
    if (!expression) throw new IllegalStateException();
  }

  public static void checkState(boolean expression, Object message) {
    if (!expression) throw new IllegalStateException(String.valueOf(message));
  }

  public static void checkState(boolean expression, String template, Object... args) {
    if (!expression) throw new IllegalStateException(format(template, args));
  }

  public static void checkArgument(boolean expression) {
    if (!expression) throw new IllegalArgumentException();
  }

  public static void checkArgument(boolean expression, Object message) {
    if (!expression) throw new IllegalArgumentException(String.valueOf(message));
  }

  public static void checkArgument(boolean expression, String template, Object... args) {
    if (!expression) throw new IllegalArgumentException(format(template, args));
  }

  public static String checkNotEmpty(String string) {
    if (string == null || string.isEmpty()) throw new IllegalArgumentException("Given String is empty or null");
    return string;
  }

  public static int checkElementIndex(int index, int size) {
    if (index < 0 || index >= size) throw new IndexOutOfBoundsException("index (" + index + ") must be in [0, " + size + ")");
    return index;
  }

  public static <T> T n(T reference) { return checkNotNull(reference); }

  public static <T> T n(T reference, Object message) { return checkNotNull(reference, message); }

  public static void y(boolean expression) { checkState(expression); }

  public static void y(boolean expression, Object message) { checkState(expression, message); }

  public static void o(boolean expression) { checkArgument(expression); }

  public static void o(boolean expression, Object message) { checkArgument(expression, message); }

  public static void z(boolean expression, Object message) { checkState(expression, message); }

  public static String N(String string) { return string == null ? "" : string; }

  public static ToStringHelper toStringHelper(String className) { return new DescriptionBuilder(className); }

  /** Guava's lenient format: each %s takes the next argument, the rest are appended in brackets. */
  static String format(String template, Object... args) {
    template = String.valueOf(template);
    if (args == null) args = new Object[] {"(Object[])null"};
    StringBuilder b = new StringBuilder(template.length() + 16 * args.length);
    int start = 0, i = 0;
    while (i < args.length) {
      int at = template.indexOf("%s", start);
      if (at == -1) break;
      b.append(template, start, at).append(args[i++]);
      start = at + 2;
    }
    b.append(template, start, template.length());
    if (i < args.length) {
      b.append(" [").append(args[i++]);
      while (i < args.length) b.append(", ").append(args[i++]);
      b.append(']');
    }
    return b.toString();
  }
}

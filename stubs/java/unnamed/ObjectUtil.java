// Stand-in for Guava's Objects.equal.
package unnamed;

public final class ObjectUtil {
  private ObjectUtil() {}

  public static boolean equal(Object a, Object b) {
    return a == b || (a != null && a.equals(b));
  }
}

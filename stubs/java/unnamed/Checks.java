// Stand-in for Guava's Preconditions under another name, with the small Guava helpers merged into it.
package unnamed;

import android.os.Looper;

public final class Checks extends Preconditions {
  private Checks() {}

  public static <T> T notNull(T reference) { return checkNotNull(reference); }

  public static void check(boolean expression) { checkState(expression); }

  public static void checkCondition(boolean expression) { checkState(expression); }

  /** The given thread must be the main thread. */
  public static void checkOnThread(Thread thread) {
    checkState(thread == Looper.getMainLooper().getThread(), "Must be called on the main thread, not %s", thread);
  }

  /** Guava's Objects.equal. */
  public static boolean namesMatch(Object a, Object b) {
    return a == b || (a != null && a.equals(b));
  }

  /** Guava's Functions.constant: a function that ignores its input. */
  public static Transformer constant(final Object value) {
    return new Transformer() {
      @Override
      public Object apply(Object input) {
        return value;
      }

      @Override
      public String toString() {
        return "Functions.constant(" + value + ")";
      }
    };
  }
}

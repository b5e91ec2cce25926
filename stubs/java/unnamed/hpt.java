// Stand-in for Kotlin's kotlin.jvm.internal.Intrinsics under its obfuscated name.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class hpt {
  private hpt() {}

  /** areEqual. */
  public static boolean g(Object first, Object second) {
    return first == null ? second == null : first.equals(second);
  }

  /** checkNotNullParameter. */
  public static void e(Object value, String paramName) {
    if (value == null) {
      throw new NullPointerException("Parameter specified as non-null is null: parameter " + paramName);
    }
  }

  /** sanitizeStackTrace: drops the frames down to the last one of the named class. */
  public static <T extends Throwable> T h(T throwable, String classNameToDrop) {
    StackTraceElement[] stack = throwable.getStackTrace();
    int last = -1;
    for (int i = 0; i < stack.length; i++) {
      if (classNameToDrop.equals(stack[i].getClassName())) last = i;
    }
    List<StackTraceElement> kept = new ArrayList<>();
    for (int i = last + 1; i < stack.length; i++) kept.add(stack[i]);
    throwable.setStackTrace(kept.toArray(new StackTraceElement[0]));
    return throwable;
  }
}

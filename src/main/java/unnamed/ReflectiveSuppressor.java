/*
 * Attaches a close failure to the primary exception by invoking the given Method on the primary,
 * with the suppressed throwable as argument.
 */
package unnamed;

import java.io.Closeable;
import java.lang.reflect.Method;

/** Calls {@code Throwable.addSuppressed} reflectively. */
final class ReflectiveSuppressor implements Suppressor {

  private final Method method;

  public ReflectiveSuppressor(Method method) {
    this.method = method;
  }

  @Override
  public final void suppress(Closeable closeable, Throwable primary, Throwable suppressed) {
    // Self-suppression is skipped, since Throwable.addSuppressed rejects it.
    if (primary == suppressed) {
      return;
    }
    try {
      method.invoke(primary, suppressed);
    } catch (Throwable t) {
      // Any reflective failure falls back to DirectSuppressor.
      DirectSuppressor.INSTANCE.suppress(closeable, primary, suppressed);
    }
  }
}

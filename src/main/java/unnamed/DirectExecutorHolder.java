/*
 * Singleton DiagnosticsUtil subclass, built once with a null constructor argument.
 */
package unnamed;

public final class DirectExecutorHolder extends DiagnosticsUtil {
  public static final DiagnosticsUtil INSTANCE = new DirectExecutorHolder();

  private DirectExecutorHolder() {
    super(null);
  }
}

// Stand-in for Guava's Throwables.
package unnamed;

public final class Throwables {
  private Throwables() {}

  /** Rethrows an unchecked throwable as is; wraps a checked one in a RuntimeException. */
  public static RuntimeException propagate(Throwable throwable) {
    if (throwable instanceof RuntimeException) throw (RuntimeException) throwable;
    if (throwable instanceof Error) throw (Error) throwable;
    throw new RuntimeException(throwable);
  }

  public static void throwIfUnchecked(Throwable throwable) {
    if (throwable instanceof RuntimeException) throw (RuntimeException) throwable;
    if (throwable instanceof Error) throw (Error) throwable;
  }

  /** Throws throwable as is if it has the given type; a checked one is thrown without being declared. */
  public static void throwIfInstanceOf(Throwable throwable, Class<?> declaredType) {
    Preconditions.checkNotNull(throwable);
    if (declaredType.isInstance(throwable)) throw Throwables.<RuntimeException>sneaky(throwable);
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneaky(Throwable throwable) throws T {
    throw (T) throwable;
  }

  public static Throwable getRootCause(Throwable throwable) {
    Throwable cause;
    while ((cause = throwable.getCause()) != null && cause != throwable) throwable = cause;
    return throwable;
  }
}

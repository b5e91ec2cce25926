// Stand-in for Kotlin's Result helpers (ResultKt) under its obfuscated name: a failed result is a Failure holding the exception.
package unnamed;

public final class hnm {
  private hnm() {}

  public static final class Failure {
    public final Throwable exception;

    public Failure(Throwable exception) {
      this.exception = exception;
    }
  }

  /** throwOnFailure. */
  public static void a(Object result) {
    if (result instanceof Failure) {
      Throwable t = ((Failure) result).exception;
      if (t instanceof RuntimeException) throw (RuntimeException) t;
      if (t instanceof Error) throw (Error) t;
      throw new RuntimeException(t);
    }
  }
}

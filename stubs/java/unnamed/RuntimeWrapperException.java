// Stand-in for Guava's UncheckedExecutionException: a future's failure rethrown unchecked.
package unnamed;

public class RuntimeWrapperException extends RuntimeException {
  public RuntimeWrapperException(Throwable cause) {
    super(cause);
  }
}

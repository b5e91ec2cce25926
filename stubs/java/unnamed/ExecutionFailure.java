// Stand-in for the futures library's failure type: the unchecked exception a failed ValueFuture holds, wrapping the cause.
package unnamed;

public class ExecutionFailure extends RuntimeException {
  public ExecutionFailure(Throwable cause) {
    super(cause);
  }

  public ExecutionFailure(String message, Throwable cause) {
    super(message, cause);
  }

  /** The throwable itself if it is an ExecutionFailure, else a new one wrapping it. */
  public static ExecutionFailure wrap(Throwable throwable) {
    return throwable instanceof ExecutionFailure ? (ExecutionFailure) throwable : new ExecutionFailure(throwable);
  }

  public static ExecutionFailure of(Throwable throwable) {
    return wrap(throwable);
  }
}

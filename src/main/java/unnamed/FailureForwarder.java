/*
 * Consumer that casts each item to ExecutionFailure and fails the output future with it, after
 * passing it through ExecutionFailure.wrap.
 */
package unnamed;

final class FailureForwarder extends Consumer {
  private final ValueFuture output;

  @Override
  public final void accept(Object item) {
    ExecutionFailure failure = (ExecutionFailure) item;
    this.output.setFailure(ExecutionFailure.wrap(failure));
  }

  public FailureForwarder(ValueFuture output) {
    this.output = output;
  }
}

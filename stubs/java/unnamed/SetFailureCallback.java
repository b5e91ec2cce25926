// Stand-in for the futures library's callback that fails a ValueFuture with the given failure.
package unnamed;

final class SetFailureCallback extends Consumer {
  private final ValueFuture destination;

  SetFailureCallback(ValueFuture destination) {
    this.destination = destination;
  }

  @Override
  public void accept(Object failure) {
    destination.setFailure(ExecutionFailure.wrap((Throwable) failure));
  }
}

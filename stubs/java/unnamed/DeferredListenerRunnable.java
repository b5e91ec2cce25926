// Stand-in for the futures library's queued addCallbacks step: applies callback to input's value or errBack to its failure.
package unnamed;

final class DeferredListenerRunnable implements Runnable {
  private final ValueFuture input;
  private final ListenableResult callback;
  private final ValueFuture output;
  private final ListenableResult errBack;

  DeferredListenerRunnable(ValueFuture input, ListenableResult callback, ValueFuture output, ListenableResult errBack) {
    this.input = input;
    this.callback = callback;
    this.output = output;
    this.errBack = errBack;
  }

  @Override
  public void run() {
    Object result = input.result;
    if (result != null) {
      ValueFuture.applyAndSet(result, callback, output);
    } else {
      ValueFuture.applyAndSet(input.failure, errBack, output);
    }
  }

  @Override
  public String toString() {
    return input + "then[" + callback + ", " + errBack + "]";
  }
}

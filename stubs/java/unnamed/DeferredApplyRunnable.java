// Stand-in for the futures library's queued onSuccess step: applies the function to input's value, or passes its failure on.
package unnamed;

final class DeferredApplyRunnable implements Runnable {
  private final ValueFuture input;
  private final ListenableResult function;
  private final ValueFuture output;

  DeferredApplyRunnable(ValueFuture input, ListenableResult function, ValueFuture output, int unused) {
    this.input = input;
    this.function = function;
    this.output = output;
  }

  @Override
  public void run() {
    Object result = input.result;
    if (result != null) {
      ValueFuture.applyAndSet(result, function, output);
    } else {
      output.setFailure(input.failure);
    }
  }

  @Override
  public String toString() {
    return input + "then[" + function + "]";
  }
}

/*
 * Runnable that applies a ListenableResult to a stored input and completes a ValueFuture with the
 * outcome. Mode 0 delegates to ValueFuture.applyAndSet, and any other mode does the same steps
 * inline, so in both cases an ExecutionFailure is stored as is and any other Throwable is wrapped
 * first.
 */
package unnamed;

final class ApplyRunnable implements Runnable {
	private final int mode;
  	private final Object input;
  private final ValueFuture output;
  private final ListenableResult function;
  @Override
  public final void run() {
        switch (mode) {
          case 0: {
            ValueFuture.applyAndSet(this.input, this.function, this.output);
            break;
          }
          default: {
            Object in = this.input;
            ListenableResult function = this.function;
            ValueFuture out = this.output;
            try {
              out.set(function.apply(in));
            } catch (ExecutionFailure e) {
              out.setFailure(e);
            } catch (Throwable e) {
              out.setFailure(ExecutionFailure.wrap(e));
            }
            break;
          }
        }
      }
  @Override
  public final String toString() {
      // Both branches describe the task by its function alone.
      switch (mode) {
        case 0: {
          return function.toString();
        }
        default: {
          return function.toString();
        }
      }
    }

  public ApplyRunnable(Object input, ListenableResult function, ValueFuture output, int mode) {
    this.mode = mode;
    this.input = input;
    this.output = output;
    this.function = function;
  }
}

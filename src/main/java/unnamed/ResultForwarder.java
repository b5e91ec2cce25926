/*
 * Consumer that completes the output future with each item it accepts.
 */
package unnamed;

final class ResultForwarder extends Consumer {
  private final ValueFuture output;

  @Override
  public final void accept(Object item) {
    this.output.set(item);
  }

  public ResultForwarder(ValueFuture output) {
    this.output = output;
  }
}

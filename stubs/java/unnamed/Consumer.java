// Stand-in for the futures library's consumer: a ValueFuture callback that returns nothing.
package unnamed;

public abstract class Consumer implements ListenableResult {
  public abstract void accept(Object item);

  @Override
  public final Object apply(Object input) {
    accept(input);
    return null;
  }
}

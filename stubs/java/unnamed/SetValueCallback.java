// Stand-in for the futures library's callback that sets a ValueFuture's value.
package unnamed;

final class SetValueCallback extends Consumer {
  private final ValueFuture destination;

  SetValueCallback(ValueFuture destination) {
    this.destination = destination;
  }

  @Override
  public void accept(Object value) {
    destination.set(value);
  }
}

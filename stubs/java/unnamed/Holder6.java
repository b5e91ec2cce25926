// Stand-in for Dagger's InstanceFactory: a provider of one given instance.
package unnamed;

public final class Holder6<T> implements InstanceFactory<T>, Event5<T> {
  public final T value;
  public final T instance;

  private Holder6(T value) {
    this.value = value;
    this.instance = value;
  }

  public static <T> Holder6<T> create(T instance) {
    return new Holder6<>(Preconditions.checkNotNull(instance, "instance cannot be null"));
  }

  @Override
  public T get() {
    return value;
  }
}

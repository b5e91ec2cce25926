// Stand-in for Dagger's InstanceFactory: a provider of one given instance (Holder6 is the one that create() makes).
package unnamed;

public class InstanceHolder<T> extends gwf<T> implements InstanceFactory<T>, Event5<T> {
  public final T value;
  public final T instance;

  InstanceHolder(T value) {
    super(value);
    this.value = value;
    this.instance = value;
  }

  @Override
  public T get() {
    return value;
  }
}

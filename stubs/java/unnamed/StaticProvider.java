// Stand-in for Dagger's InstanceFactory as the set factories use it: a provider of one fixed value.
package unnamed;

public final class StaticProvider<T> extends InstanceHolder<T> {
  StaticProvider(T value) {
    super(value);
  }
}

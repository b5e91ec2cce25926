// Stand-in for Dagger's Factory interface; a(x) is Dagger's InstanceFactory.create(x).
package unnamed;

public interface InstanceFactory<T> extends Provider2<T> {
  static <T> Holder6<T> a(T instance) {
    return Holder6.create(instance);
  }
}

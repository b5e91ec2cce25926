// Stand-in for Dagger's InstanceFactory under another name; see InstanceHolder.
package unnamed;

public final class Holder6<T> extends InstanceHolder<T> {
  private Holder6(T value) {
    super(value);
  }

  public static <T> Holder6<T> create(T instance) {
    return new Holder6<>(Preconditions.checkNotNull(instance, "instance cannot be null"));
  }
}

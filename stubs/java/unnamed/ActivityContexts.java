// Stand-in for Dagger's InstanceFactory.create under another name.
package unnamed;

public final class ActivityContexts {
  private ActivityContexts() {}

  public static <T> Holder6<T> instance(T value) {
    return Holder6.create(value);
  }
}

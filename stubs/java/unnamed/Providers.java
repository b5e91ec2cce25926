// Stand-in for Dagger's DoubleCheck/SingleCheck statics: memoize, singleton and lazy wrap a provider so it is called once.
package unnamed;

public final class Providers {
  private Providers() {}

  public static <T> DoubleCheck<T> memoize(Provider2<? extends T> delegate) {
    return DoubleCheck.provider(delegate);
  }

  public static <T> DoubleCheck<T> singleton(Provider2<? extends T> delegate) {
    return DoubleCheck.provider(delegate);
  }

  public static <T> Event5<T> lazy(Provider2<? extends T> delegate) {
    return DoubleCheck.lazy(delegate);
  }
}

// Stand-in for Dagger's DoubleCheck/SingleCheck statics: memoize, singleton and lazy wrap a provider (under any spelling) so it is called once.
package unnamed;

public final class Providers {
  private Providers() {}

  public static <T> DoubleCheck<T> memoize(Object delegate) {
    return DoubleCheck.provider(delegate);
  }

  public static <T> DoubleCheck<T> singleton(Object delegate) {
    return DoubleCheck.provider(delegate);
  }

  public static <T> Event5<T> lazy(Object delegate) {
    return DoubleCheck.lazy(delegate);
  }
}

// Stand-in for Dagger's DoubleCheck/SingleCheck statics under another name: create and wrap make a provider call its delegate once.
package unnamed;

public final class MatrixStackFactory {
  private MatrixStackFactory() {}

  public static <T> DoubleCheck<T> create(Object delegate) {
    return Providers.memoize(delegate);
  }

  public static <T> DoubleCheck<T> wrap(Object delegate) {
    return Providers.singleton(delegate);
  }
}

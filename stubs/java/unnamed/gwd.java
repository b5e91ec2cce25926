// Stand-in for Dagger's DoubleCheck.lazy under its obfuscated name.
package unnamed;

public final class gwd {
  private gwd() {}

  public static <T> Event5<T> a(Object provider) {
    return Providers.lazy(provider);
  }
}

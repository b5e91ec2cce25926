// Stand-in for Dagger's DoubleCheck: a provider that calls its delegate once and returns that instance ever after.
package unnamed;

public final class DoubleCheck<T> implements gwe<T>, InstanceFactory<T>, BindingFactory<T>, ObjectSource<T>, Event5<T> {
  private static final Object UNINITIALIZED = new Object();

  /** A provider under any of its spellings. */
  private volatile Object provider;
  private volatile Object instance = UNINITIALIZED;

  private DoubleCheck(Object provider) {
    this.provider = provider;
  }

  @SuppressWarnings("unchecked")
  @Override
  public T get() {
    Object result = instance;
    if (result == UNINITIALIZED) {
      synchronized (this) {
        result = instance;
        if (result == UNINITIALIZED) {
          result = getFrom(provider);
          if (instance != UNINITIALIZED && instance != result) {
            throw new IllegalStateException("Scoped provider was invoked recursively returning different results: "
                + instance + " & " + result + ". This is likely due to a circular dependency.");
          }
          instance = result;
          provider = null;
        }
      }
    }
    return (T) result;
  }

  /** Calls get() on a provider given under any of the provider spellings. */
  static Object getFrom(Object provider) {
    if (provider instanceof Provider2) return ((Provider2) provider).get();
    if (provider instanceof Provider) return ((Provider) provider).get();
    if (provider instanceof hnn) return ((hnn) provider).get();
    if (provider instanceof InstanceProvider) return ((InstanceProvider) provider).get();
    if (provider instanceof BindingProvider) return ((BindingProvider) provider).get();
    if (provider instanceof Factory) return ((Factory) provider).get();
    if (provider instanceof ValueSource) return ((ValueSource) provider).get();
    if (provider instanceof Event5) return ((Event5) provider).get();
    throw new ClassCastException(provider + " is not a provider");
  }

  /** Wraps delegate, a provider under any spelling; a DoubleCheck is returned as is. */
  @SuppressWarnings("unchecked")
  public static <T> DoubleCheck<T> provider(Object delegate) {
    Preconditions.checkNotNull(delegate);
    if (delegate instanceof DoubleCheck) return (DoubleCheck<T>) delegate;
    return new DoubleCheck<T>(delegate);
  }

  /** Dagger's DoubleCheck.lazy: a Lazy over delegate; a Lazy is returned as is. */
  @SuppressWarnings("unchecked")
  public static <T> Event5<T> lazy(Object delegate) {
    if (delegate instanceof Event5) return (Event5<T>) delegate;
    return new DoubleCheck<T>(Preconditions.checkNotNull(delegate));
  }

  public static <T> DoubleCheck<T> b(Object delegate) {
    return provider(delegate);
  }
}

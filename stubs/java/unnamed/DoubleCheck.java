// Stand-in for Dagger's DoubleCheck: a provider that calls its delegate once and returns that instance ever after.
package unnamed;

public final class DoubleCheck<T> implements gwe<T>, InstanceFactory<T>, BindingFactory<T>, ObjectSource<T>, Event5<T> {
  private static final Object UNINITIALIZED = new Object();

  private volatile Provider2<T> provider;
  private volatile Object instance = UNINITIALIZED;

  private DoubleCheck(Provider2<T> provider) {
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
          result = provider.get();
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

  @SuppressWarnings("unchecked")
  public static <T> DoubleCheck<T> provider(Provider2<? extends T> delegate) {
    Preconditions.checkNotNull(delegate);
    if (delegate instanceof DoubleCheck) return (DoubleCheck<T>) delegate;
    return new DoubleCheck<T>((Provider2<T>) delegate);
  }

  @SuppressWarnings("unchecked")
  public static <T> Event5<T> lazy(Provider2<? extends T> delegate) {
    if (delegate instanceof Event5) return (Event5<T>) delegate;
    return new DoubleCheck<T>((Provider2<T>) Preconditions.checkNotNull(delegate));
  }

  public static <T> DoubleCheck<T> b(Provider2<? extends T> delegate) {
    return provider(delegate);
  }
}

// Stand-in for Dagger's DelegateFactory: a provider whose delegate is set after construction, for cycles in the graph.
package unnamed;

public final class ListenerList<T> implements Provider2<T> {
  private Provider2<T> delegate;

  public ListenerList() {}

  @Override
  public T get() {
    if (delegate == null) throw new IllegalStateException();
    return delegate.get();
  }

  @SuppressWarnings("unchecked")
  public static <T> void setDelegate(Provider2<T> delegateFactory, Provider2<? extends T> delegate) {
    ListenerList<T> list = (ListenerList<T>) delegateFactory;
    if (list.delegate != null) throw new IllegalStateException();
    list.delegate = (Provider2<T>) Preconditions.checkNotNull(delegate);
  }
}

// Stand-in for javax.inject.Provider as this code mostly declares it: it joins every provider spelling (hnn, Provider, InstanceProvider, ...), so each provider built here is all of them.
package unnamed;

public interface Provider2<T> extends hnn<T>, Provider<T>, InstanceProvider<T>, BindingProvider<T>, Factory<T>, ValueSource<T> {
  @Override
  T get();
}

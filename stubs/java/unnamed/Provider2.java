// Stand-in for javax.inject.Provider as this code mostly declares it: the root of the provider spellings, handing out an instance on each get().
package unnamed;

public interface Provider2<T> {
  T get();
}

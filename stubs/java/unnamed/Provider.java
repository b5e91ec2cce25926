// Stand-in for javax.inject.Provider: hands out an instance on each get(); see Provider2.
package unnamed;

public interface Provider<T> {
  T get();
}

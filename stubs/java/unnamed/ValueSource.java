// Stand-in for javax.inject.Provider under another name; see Provider2.
package unnamed;

public interface ValueSource<T> {
  T get();
}

// Stand-in for Dagger's Factory (a javax.inject.Provider) under another name; see Provider2.
package unnamed;

public interface gwe<T> extends Provider2<T> {
}

// Stand-in for Dagger's Factory (a javax.inject.Provider) under another name.
package unnamed;

public interface gwe<T> extends Provider<T> {
}

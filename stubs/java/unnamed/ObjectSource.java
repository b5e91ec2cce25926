// Stand-in for Dagger's Factory (a javax.inject.Provider) under another name.
package unnamed;

public interface ObjectSource<T> extends Provider<T> {
}

// Stand-in for javax.inject.Provider under another name.
package unnamed;

public interface ValueSource<T> extends hnn<T> {
}

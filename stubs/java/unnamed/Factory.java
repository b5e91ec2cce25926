// Stand-in for javax.inject.Provider under another name.
package unnamed;

public interface Factory<T> extends hnn<T> {
}

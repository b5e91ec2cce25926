// Stand-in for javax.inject.Provider under another name.
package unnamed;

public interface BindingProvider<T> extends hnn<T> {
}

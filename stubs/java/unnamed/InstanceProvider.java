// Stand-in for javax.inject.Provider under another name.
package unnamed;

public interface InstanceProvider<T> extends hnn<T> {
}

// Stand-in for javax.inject.Provider under its obfuscated name.
package unnamed;

public interface hnn<T> extends Provider2<T> {
}

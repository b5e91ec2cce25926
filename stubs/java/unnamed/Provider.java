// Stand-in for javax.inject.Provider: the provider spelling that classes implement; it is every other spelling too.
package unnamed;

public interface Provider<T> extends hnn<T>, InstanceProvider<T>, BindingProvider<T>, Factory<T>, ValueSource<T> {
}

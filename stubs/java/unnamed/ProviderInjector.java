// Stand-in for a DI library's injector: takes the binding it is given.
package unnamed;

public interface ProviderInjector {
    void inject(ProviderBinding binding);
}

// Stand-in for a DI library's binding: what a lazy provider or an injector is handed once.
package unnamed;

public interface ProviderBinding {
    Object get();
}

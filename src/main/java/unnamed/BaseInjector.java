package unnamed;

/** Base of the injectors that views find through their context (see {@link Injectors}). */
public interface BaseInjector {
}

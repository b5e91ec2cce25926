package unnamed;

/**
 * Supplies the host's link config (a {@link ConfigParamsInput}). The loader passes one that
 * unmarshals the host's bytes on each call.
 */
public interface LinkConfigProvider {
    Object get();
}

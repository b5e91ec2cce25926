package unnamed;

/** Produces a value, possibly slowly, for a sink to take. */
public interface AsyncSource {
    Object get() throws Exception;
}

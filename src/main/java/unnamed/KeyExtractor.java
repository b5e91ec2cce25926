package unnamed;

/** Extracts the sort key of an object. */
public interface KeyExtractor {
    Object extractKey(Object obj);
}

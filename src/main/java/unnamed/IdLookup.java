package unnamed;

/** Looks up the ids held under a key. */
public interface IdLookup {
    /** The IdArrayHolder for the key. */
    Object a(Object key);
}

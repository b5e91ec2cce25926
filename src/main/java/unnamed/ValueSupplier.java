package unnamed;

/** Supplies a value, computed or memoized by the implementation. */
public interface ValueSupplier {
    Object get();
}

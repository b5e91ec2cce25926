// Stand-in for a Guava-like Supplier: a value computed on request.
package unnamed;

public interface ConfigProvider2 {
    Object get2();

    default Object getValue() {
        return get2();
    }

    /** The value as a condition. */
    default Object isEnabled() {
        return get2();
    }
}

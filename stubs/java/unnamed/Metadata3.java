// Stand-in for an RPC library's outgoing headers with flag keys.
package unnamed;

public final class Metadata3 extends Headers {
    /** Sets a flag key. */
    public void add(String key) {
        put(key, "");
    }
}

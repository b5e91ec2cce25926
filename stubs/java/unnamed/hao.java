// Stand-in for an RPC library's call options (gRPC-like): the default options and copies with an option set.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class hao {
    public static final hao a = new hao(new HashMap());

    public final Map options;

    private hao(Map options) {
        this.options = options;
    }

    /** A copy with {@code key} set to {@code value}. */
    public hao c(Object key, Object value) {
        Map copy = new HashMap(options);
        copy.put(key, value);
        return new hao(copy);
    }
}

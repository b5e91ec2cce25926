// Stand-in for an RPC library's headers (gRPC-like metadata): keys with values.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class Headers {
    public final Map<String, String> entries = new LinkedHashMap<>();

    public void put(String key, String value) {
        entries.put(key, value);
    }

    public String get(String key) {
        return entries.get(key);
    }
}

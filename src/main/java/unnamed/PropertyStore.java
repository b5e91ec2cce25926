package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Named properties by kind: booleans in a, floats in b and strings in c, each keyed by name. */
public final class PropertyStore {
    public final Map<String, Boolean> a = new HashMap<>();
    public final Map<String, Float> b = new HashMap<>();
    public final Map<String, String> c = new HashMap<>();
}

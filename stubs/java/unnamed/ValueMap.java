// Stand-in for the support library's simple array map (renamed): a plain key-value map.
package unnamed;

import java.util.HashMap;

public class ValueMap extends HashMap<Object, Object> {
}

// Stand-in for the image loader's registry of child request managers (Glide-like), keyed by owner.
package unnamed;

import java.util.HashMap;

public final class ChildRegistry extends HashMap<Object, Object> {
}

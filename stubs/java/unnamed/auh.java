// Stand-in for the image loader's RequestTracker (Glide-like): the targets a request manager has loads for.
package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public class auh {
    final Set<Object> targets = Collections.newSetFromMap(new WeakHashMap<>());
}

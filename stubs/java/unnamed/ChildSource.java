// Stand-in for the image loader's RequestManagerTreeNode (Glide-like): the request managers below one owner.
package unnamed;

import java.util.Set;

public interface ChildSource {
    Set<Object> getDescendants();
}

// Stand-in for the image loader's pooled-key list (Glide-like GroupedLinkedMap storage), held by StyledAttributes.
package unnamed;

import java.util.ArrayList;

public final class IndexedList extends ArrayList<Object> {
    public IndexedList(char[] unused) {
    }
}

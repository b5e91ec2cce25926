// Stand-in for the image loader's linked key list (Glide-like GroupedLinkedMap), held by StyledAttributes.
package unnamed;

import java.util.LinkedList;

public final class LinkedSlotList extends LinkedList<Object> {
    public LinkedSlotList(char[] unused) {
    }
}

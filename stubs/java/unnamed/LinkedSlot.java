// Stand-in for the image loader's linked entry (Glide-like GroupedLinkedMap.LinkedEntry).
package unnamed;

public final class LinkedSlot {
    public Object value;
    public LinkedSlot next;
    public LinkedSlot prev;
}

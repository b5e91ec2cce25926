// Stand-in for the image loader's pooled key (Glide-like), one slot of StyledAttributes' key cache.
package unnamed;

public final class IndexedSlot {
    public Object value;
}

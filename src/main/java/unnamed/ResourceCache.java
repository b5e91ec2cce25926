package unnamed;

/** An image resource cache, as the merged delegate holds it. */
public interface ResourceCache {
}

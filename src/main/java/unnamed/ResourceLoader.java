package unnamed;

/** An image resource loader, as the merged delegate holds it. */
public interface ResourceLoader {
}

package unnamed;

/** An image data source, as the merged delegate holds it. */
public interface DataSource {
}

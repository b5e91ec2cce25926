package unnamed;

/** A view compatibility helper, as the merged delegate holds it. */
public interface ViewCompatHelper {
}

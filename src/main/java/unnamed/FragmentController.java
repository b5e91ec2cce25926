package unnamed;

/** A fragment host's controller, as the merged delegate holds it. */
public interface FragmentController {
}

package unnamed;

/** A navigation drawer's controller, as the merged delegate holds it. */
public interface DrawerController {
}

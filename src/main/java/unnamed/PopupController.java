package unnamed;

/** A popup menu's controller, as the merged delegate holds it. */
public interface PopupController {
}

package unnamed;

/** A toolbar's controller, as the merged delegate holds it. */
public interface ToolbarController {
}

package unnamed;

/**
 * Whether the camera screen's selfie controls are gone; the UI controller sets it whenever it
 * hides or shows them.
 */
public final class VisibilityController {
    public boolean gone;

    public void setVisible(boolean gone) {
        this.gone = gone;
    }
}

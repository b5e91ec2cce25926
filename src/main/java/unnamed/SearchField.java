package unnamed;

/**
 * The search box of the camera screen: what is typed goes to the scene renderer as the text to
 * show, and the editor's done action hides the box.
 */
public final class SearchField {
    public final Object renderer;
    public Object container;
    public Object entry;

    public SearchField(SceneRenderer renderer) {
        this.renderer = renderer;
    }
}

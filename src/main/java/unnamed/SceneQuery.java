package unnamed;

/** Asks the renderer what lies under a point of the screen. */
public final class SceneQuery {
    private final ArRenderer renderer;

    public SceneQuery(ArRenderer renderer) {
        this.renderer = renderer;
    }

    /** The surface hit under the screen point (pixels), or null when the point meets none. */
    public ListenableFuture<HitResult> hitTest(float x, float y) {
        SettableTask<HitResult> result = new SettableTask<>();
        result.set(renderer.hitTest(x, y));
        return result;
    }
}

package unnamed;

/** Starts the layout's work on the AR session: each frame goes to the placement and the dimensions. */
public final class SessionManager {
    private final ArRenderer renderer;
    private final PlacementController placement;
    private final DimensionsController dimensions;

    public SessionManager(ArRenderer renderer, PlacementController placement, DimensionsController dimensions) {
        this.renderer = renderer;
        this.placement = placement;
        this.dimensions = dimensions;
    }

    public void start() {
        renderer.addFrameListener(placement);
        renderer.addFrameListener(dimensions);
    }
}

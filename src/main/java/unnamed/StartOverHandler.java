package unnamed;

/** Starting over: the product leaves the scene and the shelf opens to pick another. */
public final class StartOverHandler {
    private final PlacementController placement;
    private final ShoppingUiController ui;

    public StartOverHandler(PlacementController placement, ShoppingUiController ui) {
        this.placement = placement;
        this.ui = ui;
    }

    public void startOver() {
        placement.clear();
        ui.bottomShelf.expand();
    }
}

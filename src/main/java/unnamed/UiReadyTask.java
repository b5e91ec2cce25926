package unnamed;

/** Once the controls are set up: they take the places of the screen's present orientation. */
public final class UiReadyTask implements Runnable {
    private final ShoppingUiController ui;

    public UiReadyTask(ShoppingUiController ui) {
        this.ui = ui;
    }

    @Override
    public void run() {
        ui.layoutCallbacks.applyConstraints(ui.context.getResources().getConfiguration().orientation);
    }
}

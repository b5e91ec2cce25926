package unnamed;

/** What the shutter button tells: a press takes a photo; the shopping screen takes no video on a hold. */
public class ShutterListener {
    private final ShoppingUiController ui;

    public ShutterListener(ShoppingUiController ui) {
        this.ui = ui;
    }

    public void onShutterClicked() {
        ui.capture();
    }

    public void onLongPressStarted() {
    }

    public void onLongPressEnded() {
    }
}

package unnamed;

import android.support.design.bottomsheet.BottomSheetBehavior;
import android.view.View;

/** First step once the controls exist: the controller follows the shelf's state. */
public final class UiSetupTask implements Runnable {
    private final ShoppingUiController ui;

    public UiSetupTask(ShoppingUiController ui) {
        this.ui = ui;
    }

    @Override
    public void run() {
        ui.bottomShelf.setStateCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View sheet, int state) {
                ui.onShelfStateChanged(ShelfState.of(state));
            }

            @Override
            public void onSlide(View sheet, float offset) {
            }
        });
        ui.onShelfStateChanged(ShelfState.of(ui.bottomShelf.behavior.getState()));
    }
}

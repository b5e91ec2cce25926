package unnamed;

import com.google.vr.apps.ornament.R;

/** A while after start, if the shelf is still open with no product chosen, suggests choosing one. */
public final class DelayedUiTask implements Runnable {
    private final ShoppingUiController ui;

    public DelayedUiTask(ShoppingUiController ui) {
        this.ui = ui;
    }

    @Override
    public void run() {
        if (ui.getShelfState().isOpen()) {
            ui.showHint("choose_initial_furniture", R.string.hint_choose_furniture);
        }
    }
}

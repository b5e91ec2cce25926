package unnamed;

import android.view.View;

/** The layout's modes: normal, and locked while two fingers hold the product, when the top bar hides. */
public final class ModeController {
    /** A mode: what it shows. */
    public static final class Mode {
        final boolean showsControls;

        Mode(boolean showsControls) {
            this.showsControls = showsControls;
        }
    }

    public final Mode normalMode = new Mode(true);
    public final Mode lockedMode = new Mode(false);
    private final ShoppingUiController ui;

    public ModeController(ShoppingUiController ui) {
        this.ui = ui;
    }

    public void setMode(Mode newMode) {
        if (ui.topBar != null) {
            ui.topBar.setVisibility(newMode.showsControls ? View.VISIBLE : View.INVISIBLE);
        }
    }
}

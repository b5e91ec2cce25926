package unnamed;

import android.widget.PopupWindow;

/**
 * The suggestions popup was dismissed: the nudge controller shows or hides what it governs again.
 */
public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    private final NudgeController controller;

    /** The kind only picks this job. */
    public PopupDismissListener(NudgeController controller, int kind) {
        this.controller = controller;
    }

    @Override
    public void onDismiss() {
        controller.updateVisibility();
    }
}

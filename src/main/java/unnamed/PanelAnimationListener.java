package unnamed;

import android.view.View;
import android.view.animation.Animation;

/** Takes the text panel off the screen once its hide animation ends. */
final class PanelAnimationListener implements Animation.AnimationListener {
    private final BubbleTextPanel panel;

    PanelAnimationListener(BubbleTextPanel panel, int kind) {
        this.panel = panel;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        panel.root.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}

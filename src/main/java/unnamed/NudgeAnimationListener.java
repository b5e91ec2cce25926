package unnamed;

import android.view.animation.Animation;

/** Once a selfie message has animated in, hides it again after the message duration. */
final class NudgeAnimationListener implements Animation.AnimationListener {
    private final InwardMessageController controller;
    private final String key;

    NudgeAnimationListener(InwardMessageController controller, String key) {
        this.controller = controller;
        this.key = key;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        controller.cancelPendingDismiss();
        controller.pendingDismiss = () -> controller.hideMessage(key);
        controller.scheduler.postDelayed("InwardMessageController.dismiss",
                InwardMessageController.DEFAULT_DURATION_MILLIS, controller.pendingDismiss);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}

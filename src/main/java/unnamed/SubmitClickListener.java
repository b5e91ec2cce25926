/*
 * Opens the full survey activity when its view is clicked, passing the controller's payload,
 * survey, recorder, session and prompt config with this listener's site, theme and flags. It then
 * reports the prompt closed and dismisses the host. Unlike the rating listener, it records no
 * answer first.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.google.android.libraries.hats20.SurveyPromptActivity;

final class SubmitClickListener implements View.OnClickListener {
    final PromptController controller;
    final String siteId;
    final int themeId;
    final int displayFlags;

    SubmitClickListener(PromptController controller, String str, int i, int i2) {
        this.controller = controller;
        this.siteId = str;
        this.themeId = i;
        this.displayFlags = i2;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.controller.host.getActivity();
        String str = this.siteId;
        PromptController controller = this.controller;
        SurveyPromptActivity.v(activity, str, controller.payload, controller.survey, controller.responseRecorder, Integer.valueOf(this.themeId), this.controller.sessionInfo, this.controller.promptConfig, this.displayFlags);
        PromptController.onPromptClosed(this.controller);
        this.controller.host.dismissAllowingStateLoss();
    }
}

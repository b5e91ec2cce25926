// Stand-in for the survey library's prompt dialog on the support fragment manager.
package unnamed;

import android.app.Dialog;
import android.os.Bundle;

public final class PromptDialogFragment extends ap implements SurveyHost {
    public final PromptController controller = new PromptController(this);
    public boolean dismissed;

    @Override
    public void dismissAllowingStateLoss() {
        dismissed = true;
    }

    @Override
    public Dialog getDialog() {
        return null;
    }

    @Override
    public boolean getShowsDialog() {
        return true;
    }
}

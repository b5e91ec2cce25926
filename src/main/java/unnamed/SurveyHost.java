/*
 * Dialog-fragment methods that the prompt listeners and controller call on their host.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

public interface SurveyHost {
    void dismissAllowingStateLoss();

    Activity getActivity();

    Bundle getArguments();

    Dialog getDialog();

    boolean getShowsDialog();
}

/*
 * Dialog fragment that hands view creation and lifecycle events to a PromptController built with
 * itself as host. onStart and onResume both call resume, so on a normal start resume runs twice;
 * pause and destroy follow their matching callbacks.
 */
package unnamed;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class SurveyDialogFragment extends DialogFragment implements SurveyHost {
    private final PromptController delegate = new PromptController(this);

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return delegate.createView(layoutInflater, viewGroup);
    }

    @Override
    public final void onDestroy() {
        this.delegate.destroy();
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        this.delegate.pause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.delegate.resume();
    }

    @Override
    public final void onStart() {
        super.onStart();
        this.delegate.resume();
    }
}

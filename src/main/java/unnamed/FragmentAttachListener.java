/*
 * When the fragment's view attaches to a window, the held fragment state is refreshed. All pending
 * effects are then completed on the controller for the parent of the fragment's root view, using
 * the factory's manager. Detaching does nothing.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

final class FragmentAttachListener implements View.OnAttachStateChangeListener {
    final FragmentStateHolder fragmentState;
    final FragmentViewFactory fragment;

    public FragmentAttachListener(final FragmentViewFactory fragment, final FragmentStateHolder fragmentState) {
        this.fragment = fragment;
        this.fragmentState = fragmentState;
    }

    @Override
    public final void onViewAttachedToWindow(final View view) {
        final FragmentStateHolder fragmentState = this.fragmentState;
        final ViewFragment viewFragment = fragmentState.fragment;
        fragmentState.refreshState();
        // Runs after refreshState, so the effects complete against the updated state. The cast
        // requires the root view's parent to be a ViewGroup.
        EffectsController.getOrCreate((ViewGroup) viewFragment.rootView.getParent(), this.fragment.manager).completeAll();
    }

    @Override
    public final void onViewDetachedFromWindow(final View view) {
    }
}

/*
 * Routes a PopupWindow dismissal to one of three targets chosen by the kind integer. Kind 0 pushes
 * a NudgeController's stored suggestions into its suggest bar and refreshes its button, kind 1
 * notifies a PopupHandle, and any other value runs the queued work of an ExecutorQueue.
 */
package unnamed;

import android.util.Pair;
import android.widget.PopupWindow;

import com.google.vr.apps.ornament.app.ui.suggest.SuggestBar;

import java.util.List;
import java.util.concurrent.Executor;

public final class DismissDispatcher implements PopupWindow.OnDismissListener {
    /**
     * Must match the constructor used, because onDismiss casts target by kind; for example, kind 0
     * paired with a PopupHandle throws ClassCastException at dismissal.
     */
    private final int kind;
    public final Object target;

    @Override
    public final void onDismiss() {
        switch (kind) {
            case 0:
                NudgeController controller = (NudgeController) this.target;
                SuggestBar bar = controller.suggestBar;
                bar.setSuggestions(controller.suggestions);
                controller.updateSuggestionButton();
                return;
            case 1:
                PopupHandle handle = (PopupHandle) this.target;
                handle.onDismissed();
                return;
            default:
                ExecutorQueue queue = (ExecutorQueue) this.target;
                List<Pair<Runnable, Executor>> pendingWork = queue.listeners;
                // A null list means nothing was queued.
                if (pendingWork == null) {
                    return;
                }
                // Each pair hands its Runnable to the Executor paired with it, in list order; when
                // each one runs depends on that executor.
                for (Pair<Runnable, Executor> pair : pendingWork) {
                    ((Executor) pair.second).execute((Runnable) pair.first);
                }
                return;
        }
    }

    public DismissDispatcher(PopupHandle handle, int kind) {
        this.kind = kind;
        this.target = handle;
    }

    public DismissDispatcher(NudgeController controller, int kind) {
        this.kind = kind;
        this.target = controller;
    }

    public DismissDispatcher(ExecutorQueue queue, int kind) {
        this.kind = kind;
        this.target = queue;
    }
}

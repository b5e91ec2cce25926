package unnamed;

import android.view.ViewTreeObserver;

/** Runs its task after each layout pass of the view tree it is added to (the one kind there is). */
final class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private final Runnable task;

    GlobalLayoutListener(Runnable task, int kind) {
        this.task = task;
    }

    @Override
    public void onGlobalLayout() {
        task.run();
    }
}

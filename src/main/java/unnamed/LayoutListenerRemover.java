/*
 * Undoes one LayoutWatcher registration: closing it removes the watcher from the ViewTreeObserver
 * it was added to, so LayoutWatcher.detach() can unhook itself through pendingClose alone.
 */
package unnamed;

import android.view.ViewTreeObserver;

public final class LayoutListenerRemover
        implements TaskHandle {
    public final LayoutWatcher listener;
    public final ViewTreeObserver observer;

    @Override
    public final void close() {
        LayoutWatcher layoutListener = this.listener;
        ViewTreeObserver viewTreeObserver = this.observer;
        // A dead ViewTreeObserver throws IllegalStateException on any call, so removal is
        // attempted only while it is still alive.
        if (viewTreeObserver.isAlive()) {
            viewTreeObserver.removeOnGlobalLayoutListener(layoutListener);
        }
    }

    public LayoutListenerRemover(LayoutWatcher layoutWatcher, ViewTreeObserver viewTreeObserver) {
        this.listener = layoutWatcher;
        this.observer = viewTreeObserver;
    }
}

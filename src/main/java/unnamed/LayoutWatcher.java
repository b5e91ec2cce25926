/*
 * Watches one view's global layouts and turns changes in its visibility into show and hide
 * callbacks. TaskRunnable4 registers it on the view's ViewTreeObserver under lock, marks it
 * attached and stores a LayoutListenerRemover in pendingClose; detach() later closes that handle.
 * onGlobalLayout() compares each consistent visibility with the last one seen and runs a snapshot
 * of showCallbacks on becoming VISIBLE or hideCallbacks on leaving it. close() detaches, empties
 * both callback lists and releases the view.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class LayoutWatcher
implements ViewTreeObserver.OnGlobalLayoutListener, TaskHandle {
    public final List hideCallbacks;
    private final AtomicInteger lastVisibility;
    public final Object lock;
    public final List showCallbacks;
    public final AtomicReference viewRef;
    public boolean attached;
    /**
     * Placeholder whose close() does nothing; replaced by a LayoutListenerRemover once attached,
     * and by DISABLED after detaching.
     */
    public TaskHandle pendingClose = CloseableToggle.ENABLED;

    public LayoutWatcher(View view) {
        this.viewRef = new AtomicReference(view);
        this.lastVisibility = new AtomicInteger(-1);
        this.lock = new Object();
        this.showCallbacks = Collections.synchronizedList(new ArrayList());
        this.hideCallbacks = Collections.synchronizedList(new ArrayList());
        this.attached = false;
    }

    public final void detach() {
        Object object = this.lock;
        synchronized (object) {
            block2:
            {
                View view = (View) this.viewRef.get();
                // Nothing to undo unless attached with the view still held; in that case attached
                // is left as it is.
                if (this.attached && view != null) break block2;
                return;
            }
            this.pendingClose.close();
            this.pendingClose = CloseableToggle.DISABLED;
            this.attached = false;
            return;
        }
    }

    @Override
    public final void close() {
        // detach() must run before viewRef is cleared, because it skips listener removal once the
        // view reference is null.
        this.detach();
        this.showCallbacks.clear();
        this.hideCallbacks.clear();
        this.viewRef.set(null);
    }

    @Override
    public final void onGlobalLayout() {
        View view = (View) this.viewRef.get();
        if (view == null) {
            return;
        }
        int visibility = view.getVisibility();
        // Skip layouts where the visibility flag and isShown() disagree.
        if (visibility == 0 && !view.isShown()) {
            return;
        }
        if (visibility == 4 && view.isShown()) {
            return;
        }
        if (visibility == 8 && view.isShown()) {
            return;
        }
        // Starts at -1, so the first consistent layout always counts as a change. Example: -1 to 8
        // (GONE) runs nothing, 8 to 0 (VISIBLE) runs showCallbacks, 0 to 4 (INVISIBLE) runs
        // hideCallbacks.
        int n2 = this.lastVisibility.getAndSet(visibility);
        if (n2 == visibility) {
            return;
        }
        if (visibility == 0) {
            // Iterates a copy, so a callback may add to or clear the list without breaking this
            // loop.
            for (Runnable runnable : new ArrayList<Runnable>((List<Runnable>) this.showCallbacks)) {
                runnable.run();
            }
        } else if (n2 >= 0) {
            for (Runnable runnable : new ArrayList<Runnable>((List<Runnable>) this.hideCallbacks)) {
                runnable.run();
            }
        }
    }
}

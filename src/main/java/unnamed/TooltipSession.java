/*
 * Holds one tooltip's settings and state and performs its show and dismiss steps. Callers
 * configure it through AnchorBinder, ShowStateListener and its public fields; TaskRunnable4 kind 1
 * then reads them to build the popup. scheduleShow() posts the kind-5 show task to the main-thread
 * handler, while attemptShow() dismisses the presenter. stateLock guards shutdown, which
 * SessionCloser sets and the show task checks.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class TooltipSession
implements AnchorBinder, ShowStateListener, TooltipOptions {
    public final String text;
    public final TooltipSessionManager manager;
    public volatile int anchorMode;
    public volatile View anchorView;
    public volatile boolean closeOnDetach;
    public volatile int delayMs;
    public volatile boolean dismissed;
    public volatile int flags;
    public volatile boolean immediate;
    public volatile String groupKey;
    public final List items = Collections.synchronizedList(new ArrayList());
    public final List listeners = Collections.synchronizedList(new ArrayList());
    public volatile boolean persistent;
    public volatile int phase;
    public final List conditions = Collections.synchronizedList(new ArrayList());
    public final List executorTasks = Collections.synchronizedList(new ArrayList());
    /**
     * Incremented once per completed show in the kind-5 task; attemptShow() reads it to decide on
     * detaching.
     */
    public final AtomicInteger showCount = new AtomicInteger(0);
    public final Object stateLock = new Object();
    public boolean shutdown = false;
    public volatile boolean touchable;
    /**
     * Bound to the main Looper, so posted show and dismiss tasks run on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public TooltipSession(TooltipSessionManager manager, String key) {
        this.manager = manager;
        this.text = key;
        this.delayMs = 0;
        this.flags = 0;
        this.touchable = true;
        this.closeOnDetach = true;
        this.immediate = false;
        this.groupKey = "";
        this.dismissed = false;
    }

    /**
     * Dismisses the presenter; the watcher is detached only when closeOnDetach is set and the
     * tooltip has been shown at least once, so a never-shown tooltip keeps watching for visibility
     * and can still be shown later.
     */
    public final void attemptShow(ChipPresenter chipPresenter, LayoutWatcher layoutWatcher) {
        chipPresenter.dismiss();
        if (this.closeOnDetach && this.showCount.get() > 0) {
            layoutWatcher.detach();
        }
    }

    /**
     * Posts rather than shows directly, so the shutdown and condition checks run later on the main
     * thread.
     */
    public final void scheduleShow(ChipPresenter chipPresenter, LayoutWatcher layoutWatcher) {
        Handler handler = this.handler;
        TaskRunnable4 taskRunnable4 = new TaskRunnable4(this, chipPresenter, layoutWatcher, 5);
        handler.post(taskRunnable4);
    }

    @Override
    public final void markShown() {
        this.phase = 2;
    }

    @Override
    public final void markHidden() {
        this.phase = 3;
    }

    @Override
    public final void bindAnchor(View view) {
        this.anchorView = view;
        this.anchorMode = 1;
    }

    @Override
    public final void bindAnchorDeferred(View view) {
        this.anchorView = view;
        this.anchorMode = 2;
    }
}

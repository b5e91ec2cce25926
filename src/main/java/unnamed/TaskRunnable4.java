/*
 * Packs many unrelated deferred tasks into one Runnable: each constructor stores up to three
 * arguments in firstArg, secondArg and thirdArg, and run() switches on kind to cast them back and
 * act. Kinds 0 to 5 drive the tooltip lifecycle, building a popup, wiring LayoutWatcher callbacks
 * and posting show and dismiss steps through the session handler; 6 sets a popup exit fade; 7
 * times a background task; 8 and 9 call a DaydreamApi service over Parcels; 10, 11 and the default
 * case forward channel routing and picker updates. Each kind must be paired with the constructor
 * whose slot layout its case casts.
 */
package unnamed;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.os.SystemClock;
import android.transition.Fade;
import android.transition.Transition;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.vr.ndk.base.DaydreamApi;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

public final class TaskRunnable4
        implements Runnable {
    // Selects which task run() performs.
    private final int kind;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    @Override
    public final void run() {
        switch (this.kind) {
            // Dismiss step, reached when a kind-4 hide callback posts it; attemptShow() dismisses
            // and may detach the watcher.
            case 0: {
                TooltipSession tooltipSession0 = (TooltipSession) this.firstArg;
                ChipPresenter chipPresenter = (ChipPresenter) this.secondArg;
                LayoutWatcher layoutWatcher = (LayoutWatcher) this.thirdArg;
                tooltipSession0.attemptShow(chipPresenter, layoutWatcher);
                return;
            }
            // Builds and registers a tooltip for tooltipDef.key. The trashcan key passes the first
            // gate regardless of manager state; any other key needs an active manager and either
            // no pending tooltips left or only the trashcan one. Example: pending holds "a" and
            // the trashcan key, key is "a"; after removal only the trashcan key remains, size 1,
            // so it proceeds.
            case 1: {
                TooltipManager tooltipManager = (TooltipManager) this.firstArg;
                TooltipDef tooltipDef = (TooltipDef) this.secondArg;
                TooltipOptions tooltipOptions = (TooltipOptions) this.thirdArg;
                String anchorId = tooltipDef.key;
                // Removal comes first so the emptiness checks below ignore this key's own earlier
                // entry.
                tooltipManager.pendingTooltips.remove(anchorId);
                if ("funcam_tooltip_trashcan_after_second_drop".equals(anchorId) || tooltipManager.isActive && (tooltipManager.pendingTooltips.isEmpty() || !tooltipManager.pendingTooltips.containsKey(anchorId) && tooltipManager.pendingTooltips.size() == 1 && tooltipManager.pendingTooltips.containsKey("funcam_tooltip_trashcan_after_second_drop"))) {
                    // forceShow overrides the manager's record of the key already being shown.
                    if (tooltipDef.forceShow || !tooltipManager.isShown(anchorId)) {
                        tooltipDef.toString();
                        // The options passed in must be a TooltipSession, or this cast throws
                        // ClassCastException.
                        TooltipSession tooltipSession = (TooltipSession) tooltipOptions;
                        Context context = tooltipSession.anchorView.getContext();
                        String text = tooltipSession.text;
                        TextView textView = new TextView(context);
                        textView.setTextAppearance(2132083672);
                        textView.setText(text);
                        View anchorView = tooltipSession.anchorView;
                        LayoutWatcher layoutWatcher = new LayoutWatcher(anchorView);
                        ChipPresenter chipPresenter = new ChipPresenter(textView, tooltipSession.anchorMode, tooltipSession.anchorView, tooltipSession.phase);
                        int flags = tooltipSession.flags;
                        boolean dismissed = tooltipSession.dismissed;
                        boolean touchable = tooltipSession.touchable;
                        chipPresenter.popupView.touchable = touchable;
                        boolean persistent = tooltipSession.persistent;
                        List namespaces = tooltipSession.listeners;
                        chipPresenter.popupView.listeners = namespaces;
                        // Same attach sequence that detach() undoes; the attached check prevents a
                        // second registration of the same watcher.
                        synchronized (layoutWatcher.lock) {
                            View view2 = (View) layoutWatcher.viewRef.get();
                            if (!layoutWatcher.attached && view2 != null) {
                                ViewTreeObserver viewTreeObserver = view2.getViewTreeObserver();
                                viewTreeObserver.addOnGlobalLayoutListener(layoutWatcher);
                                layoutWatcher.attached = true;
                                layoutWatcher.pendingClose = new LayoutListenerRemover(layoutWatcher, viewTreeObserver);
                            }
                        }
                        View view;
                        // Shows at once only when immediate is set and the anchor is VISIBLE (0)
                        // now; otherwise the kind-3 callback schedules the show the next time the
                        // watcher sees the view turn VISIBLE.
                        if (tooltipSession.immediate && (view = (View) layoutWatcher.viewRef.get()) != null && view.getVisibility() == 0) {
                            tooltipSession.scheduleShow(chipPresenter, layoutWatcher);
                        } else {
                            TaskRunnable4 taskRunnable4 = new TaskRunnable4(tooltipSession, chipPresenter, layoutWatcher, 3);
                            layoutWatcher.showCallbacks.add(taskRunnable4);
                        }
                        // Kind 4 posts the dismiss step whenever the anchor stops being VISIBLE
                        // after having been observed once.
                        TaskRunnable4 taskRunnable4 = new TaskRunnable4(tooltipSession, chipPresenter, layoutWatcher, 4);
                        layoutWatcher.hideCallbacks.add(taskRunnable4);
                        List list = tooltipSession.items;
                        List list2 = chipPresenter.popupView.items;
                        // Clears first so the popup's items end up an exact copy of the session's
                        // rather than appended to older ones.
                        list2.clear();
                        list2.addAll(list);
                        TaskRunner taskRunnable2 = new TaskRunner(tooltipSession, chipPresenter, 18);
                        FutureObserver.observe(chipPresenter.subscription).addListener(taskRunnable2, NoOpCallback.INSTANCE);
                        tooltipSession.manager.sessions.add(chipPresenter);
                        // Storing the closer under the key lets the manager shut down session,
                        // presenter and watcher together; a later run for the same key removes
                        // this entry first.
                        SessionCloser sessionCloser = new SessionCloser(tooltipSession, chipPresenter, layoutWatcher);
                        tooltipManager.pendingTooltips.put(anchorId, sessionCloser);
                        return;
                    }
                    tooltipDef.toString();
                    return;
                }
                // Neither gate passed: nothing is built and the key stays removed from
                // pendingTooltips.
                tooltipDef.toString();
                return;
            }
            // Delayed dismiss posted by kind 5 when delayMs is positive; same step as kind 0.
            case 2: {
                TooltipSession tooltipSession2 = (TooltipSession) this.firstArg;
                ChipPresenter chipPresenter = (ChipPresenter) this.secondArg;
                LayoutWatcher layoutWatcher = (LayoutWatcher) this.thirdArg;
                tooltipSession2.attemptShow(chipPresenter, layoutWatcher);
                return;
            }
            // Show callback registered in kind 1: queues the kind-5 show on the main handler.
            case 3: {
                TooltipSession tooltipSession3 = (TooltipSession) this.firstArg;
                ChipPresenter chipPresenter = (ChipPresenter) this.secondArg;
                LayoutWatcher layoutWatcher = (LayoutWatcher) this.thirdArg;
                tooltipSession3.scheduleShow(chipPresenter, layoutWatcher);
                return;
            }
            // Hide callback, run from onGlobalLayout; it posts kind 0 to the main handler instead
            // of dismissing inline.
            case 4: {
                TooltipSession tooltipSession4 = (TooltipSession) this.firstArg;
                ChipPresenter chipPresenter = (ChipPresenter) this.secondArg;
                LayoutWatcher layoutWatcher = (LayoutWatcher) this.thirdArg;
                tooltipSession4.handler.post(new TaskRunnable4(tooltipSession4, chipPresenter, layoutWatcher, 0));
                return;
            }
            // Performs the actual show on the main thread, entirely under stateLock so
            // SessionCloser cannot set shutdown partway through.
            case 5: {
                TooltipSession tooltipSession5 = (TooltipSession) this.firstArg;
                ChipPresenter chipPresenter = (ChipPresenter) this.secondArg;
                LayoutWatcher layoutWatcher = (LayoutWatcher) this.thirdArg;
                synchronized (tooltipSession5.stateLock) {
                    if (tooltipSession5.shutdown) {
                        return;
                    }
                    // Every condition must hold; stop at the first that does not.
                    Iterator<ConfigProvider2> iterator = tooltipSession5.conditions.iterator();
                    while (iterator.hasNext()) {
                        ConfigProvider2 configProvider2 = iterator.next();
                        if (!(Boolean) configProvider2.isEnabled()) {
                            return;
                        }
                    }
                    // Anchor bounds are captured at show time, as the view's visible area in
                    // global coordinates.
                    Rect rect = new Rect();
                    tooltipSession5.anchorView.getGlobalVisibleRect(rect);
                    chipPresenter.popupView.anchorBounds = rect;
                    chipPresenter.show();
                    tooltipSession5.showCount.incrementAndGet();
                    // An empty groupKey, the default, skips impression counting.
                    if (!tooltipSession5.groupKey.isEmpty()) {
                        tooltipSession5.manager.host.incrementImpressionCount(tooltipSession5.groupKey);
                    }
                    // Each post-show task is handed to its own paired Executor, in list order.
                    for (Pair<Runnable, Executor> pair : (List<Pair<Runnable, Executor>>) tooltipSession5.executorTasks) {
                        Executor executor = (Executor) pair.second;
                        Runnable runnable = (Runnable) pair.first;
                        executor.execute(runnable);
                    }
                    // With delayMs positive, a kind-2 dismiss is posted; for example delayMs 5000
                    // hides the tooltip five seconds after this show. Zero leaves it up until a
                    // hide callback or close.
                    if (tooltipSession5.delayMs > 0) {
                        Handler handler = tooltipSession5.handler;
                        TaskRunnable4 taskRunnable4 = new TaskRunnable4(tooltipSession5, chipPresenter, layoutWatcher, 2);
                        handler.postDelayed(taskRunnable4, tooltipSession5.delayMs);
                        return;
                    }
                    return;
                }
            }
            // Sets a 300 ms Fade exit transition on the queue's popup, provided the queue is not
            // closing, the activity is still referenced and not finishing, and a popup exists.
            case 6: {
                ExecutorQueue executorQueue = (ExecutorQueue) this.firstArg;
                WeakReference<Activity> weakReference = (WeakReference) this.thirdArg;
                Transition transition = (Transition) this.secondArg;
                synchronized (executorQueue.lock) {
                    PopupWindow popupWindow = executorQueue.popupWindow;
                    // The WeakReference lets the activity be collected; a cleared reference skips
                    // the change.
                    Activity activity = (Activity) weakReference.get();
                    if (executorQueue.closing || activity == null || activity.isFinishing() || popupWindow == null) {
                        return;
                    }
                    Fade fade = new Fade();
                    fade.setDuration(300L);
                    ExitInterpolator exitInterpolator = new ExitInterpolator();
                    fade.setInterpolator(exitInterpolator);
                    popupWindow.setExitTransition(fade);
                    return;
                }
            }
            // Runs the wrapped task and measures it in thread CPU time from
            // SystemClock.currentThreadTimeMillis(), so time spent blocked or sleeping is not
            // counted.
            case 7: {
                SingleThreadExecutor singleThreadExecutor = (SingleThreadExecutor) this.secondArg;
                Runnable runnable = (Runnable) this.firstArg;
                RuntimeException runtimeException = (RuntimeException) this.thirdArg;
                long l = SystemClock.currentThreadTimeMillis();
                runnable.run();
                long l2 = SystemClock.currentThreadTimeMillis() - l;
                // Logs only above taskTimeoutMillis and when ERROR (6) is loggable for the tag;
                // e.g. a threshold of 100 and a 250 ms run logs "total: 250". The stored
                // RuntimeException supplies the logged stack trace.
                if (l2 > singleThreadExecutor.taskTimeoutMillis && Log.isLoggable("BackgroundExecutor", 6)) {
                    Log.e("BackgroundExecutor", "Task ran over threshold, make it shorter or consider using a different executor, total: " + l2 + ", command: " + runnable, (Throwable)runtimeException);
                    return;
                }
                return;
            }
            // Launches a PendingIntent through the VR service when one is available, writing the
            // intent and then the ComponentName into a single transaction.
            case 8: {
                DaydreamApi daydreamApi = (DaydreamApi) this.thirdArg;
                VrService vrService = daydreamApi.f;
                if (vrService != null) {
                    try {
                        Object parcelable = this.secondArg;
                        Object parcelable2 = this.firstArg;
                        Parcel parcel2 = vrService.obtainAndWriteInterfaceToken();
                        // The intent is written before the ComponentName; swapping them changes
                        // the transaction's layout.
                        ParcelHelper.writeParcelable(parcel2, (Parcelable) parcelable);
                        ParcelHelper.writeParcelable(parcel2, (Parcelable) parcelable2);
                        parcel2 = vrService.transactAndReadException(7, parcel2);
                        ParcelHelper.readBoolean(parcel2);
                        parcel2.recycle();
                        return;
                    } catch (RemoteException e2) {
                        Log.e("DaydreamApi", "RemoteException while launching PendingIntent in VR.", (Throwable)e2);
                        return;
                    }
                }
                // Without the service, falls back to sending the PendingIntent directly; any
                // failure, including a cancelled intent, is only logged.
                Log.w("DaydreamApi", "Can't launch PendingIntent via DaydreamManager: not available.");
                try {
                    PendingIntent pendingIntent3 = (PendingIntent) this.secondArg;
                    pendingIntent3.send();
                    return;
                } catch (Exception e2) {
                    Log.e("DaydreamApi", "Couldn't launch PendingIntent: ", e2);
                    return;
                }
            }
            // Asks the service to exit VR with the given intent. The thirdArg Runnable is the
            // fallback and runs on each failure path: a false reply, a RemoteException or no
            // service; a true reply runs nothing further.
            case 9: {
                DaydreamApi daydreamApi = (DaydreamApi) this.firstArg;
                VrService vrService = daydreamApi.f;
                if (vrService != null) {
                    try {
                        // The request form depends on DaydreamApi's c: at 23 or above the intent
                        // travels inside a Bundle with transaction 17, below it is written alone
                        // with transaction 10.
                        if (((DaydreamApi) this.firstArg).c >= 23) {
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("EXIT_VR_INTENT_KEY", (Parcelable) this.secondArg);
                            bundle.putString("EXIT_VR_TEXT_KEY", null);
                            vrService = ((DaydreamApi) this.firstArg).f;
                            Parcel parcel2 = vrService.obtainAndWriteInterfaceToken();
                            ParcelHelper.writeParcelable(parcel2, bundle);
                            parcel2 = vrService.transactAndReadException(17, parcel2);
                            boolean bl = ParcelHelper.readBoolean(parcel2);
                            parcel2.recycle();
                            if (!bl) {
                                Log.w("DaydreamApi", "Failed to exit VR: Invalid request.");
                                ((Runnable) this.thirdArg).run();
                                return;
                            }
                            return;
                        }
                        Object parcelable = this.secondArg;
                        Parcel parcel2 = vrService.obtainAndWriteInterfaceToken();
                        ParcelHelper.writeParcelable(parcel2, (Parcelable) parcelable);
                        parcel2 = vrService.transactAndReadException(10, parcel2);
                        boolean bl = ParcelHelper.readBoolean(parcel2);
                        parcel2.recycle();
                        if (!bl) {
                            Log.w("DaydreamApi", "Failed to exit VR: Invalid request.");
                            ((Runnable) this.thirdArg).run();
                            return;
                        }
                        return;
                    } catch (RemoteException e3) {
                        Log.e("DaydreamApi", "Failed to exit VR: RemoteException while exiting:" + e3.toString());
                        ((Runnable) this.thirdArg).run();
                        return;
                    }
                }
                Log.w("DaydreamApi", "Failed to exit VR: Daydream service unavailable.");
                ((Runnable) this.thirdArg).run();
                return;
            }
            // Hands the channel router and headers to the holder's PickResult.
            case 10: {
                AssetHolder subchannelState = (AssetHolder) this.thirdArg;
                AssetHolder.PickResult pickResult = subchannelState.assetIds;
                ChannelRouter listener = (ChannelRouter) this.secondArg;
                Headers headers = (Headers) this.firstArg;
                pickResult.submit(listener, headers);
                return;
            }
            // Forwards a status and headers to the holder's router.
            case 11: {
                ChannelRouter channelRouter = ((RouterHolder) this.thirdArg).router;
                Status3 status = (Status3) this.firstArg;
                Headers directEntry = (Headers) this.secondArg;
                channelRouter.route(status, directEntry);
                return;
            }
            // Applies a picker update only if this holder is still the core's currentPicker, so
            // updates from a replaced holder are dropped. SHUTDOWN still installs the picker but
            // skips logging and the state change.
            default: {
                ChannelCore channelCore = ((SubchannelHolder) this.thirdArg).core;
                if (this.thirdArg == channelCore.currentPicker) {
                    channelCore.updatePicker((ChannelPicker) this.firstArg);
                    if (this.secondArg != ChannelState.SHUTDOWN) {
                        ((SubchannelHolder) this.thirdArg).core.logger.log(2, "Entering {0} state with picker: {1}", this.secondArg, this.firstArg);
                        channelCore = ((SubchannelHolder) this.thirdArg).core;
                        channelCore.stateManager.set((ChannelState) this.secondArg);
                        return;
                    }
                    return;
                }
                return;
            }
        }
    }

    /**
     * Kind-1 layout: manager in firstArg, definition in secondArg, options in thirdArg.
     */
    public TaskRunnable4(TooltipManager tooltipManager, TooltipDef key, TooltipOptions anchorView, int n) {
        this.kind = n;
        this.firstArg = tooltipManager;
        this.secondArg = key;
        this.thirdArg = anchorView;
    }

    /**
     * Tooltip layout read by kinds 0, 2, 3, 4 and 5.
     */
    public TaskRunnable4(TooltipSession chipPresenter, ChipPresenter layoutWatcher, LayoutWatcher tooltipManager, int n) {
        this.kind = n;
        this.firstArg = chipPresenter;
        this.secondArg = layoutWatcher;
        this.thirdArg = tooltipManager;
    }

    /**
     * Kind-8 layout: the service holder goes in thirdArg and the ComponentName in firstArg.
     */
    public TaskRunnable4(DaydreamApi daydreamApi, PendingIntent pendingIntent, ComponentName componentName, int n) {
        this.kind = n;
        this.thirdArg = daydreamApi;
        this.secondArg = pendingIntent;
        this.firstArg = componentName;
    }

    /**
     * Kind-9 layout: the fallback Runnable goes in thirdArg.
     */
    public TaskRunnable4(DaydreamApi daydreamApi, Runnable runnable, PendingIntent intent, int n) {
        this.kind = n;
        this.firstArg = daydreamApi;
        this.thirdArg = runnable;
        this.secondArg = intent;
    }

    public TaskRunnable4(ExecutorQueue executorQueue, WeakReference<Activity> weakReference, Transition transition, int n) {
        this.kind = n;
        this.firstArg = executorQueue;
        this.thirdArg = weakReference;
        this.secondArg = transition;
    }

    /**
     * Kind-7 layout: the wrapped task is firstArg and the executor secondArg.
     */
    public TaskRunnable4(SingleThreadExecutor singleThreadExecutor, Runnable runnable, RuntimeException runtimeException, int n) {
        this.kind = n;
        this.secondArg = singleThreadExecutor;
        this.firstArg = runnable;
        this.thirdArg = runtimeException;
    }

    public TaskRunnable4(RouterHolder routerHolder, Status3 status3, Headers metadata, int n) {
        this.kind = n;
        this.thirdArg = routerHolder;
        this.firstArg = status3;
        this.secondArg = metadata;
    }

    /**
     * Kind-10 layout: holder in thirdArg, router in secondArg, headers in firstArg.
     */
    public TaskRunnable4(AssetHolder assetHolder, ChannelRouter channelRouter, Headers headers, int n, byte[] arrby, byte[] arrby2) {
        this.kind = n;
        this.thirdArg = assetHolder;
        this.secondArg = channelRouter;
        this.firstArg = headers;
    }

    /**
     * Layout read by the default case, whose holder identity is compared against currentPicker.
     */
    public TaskRunnable4(SubchannelHolder subchannelHolder, ChannelPicker channelPicker, ChannelState channelState, int n) {
        this.kind = n;
        this.thirdArg = subchannelHolder;
        this.firstArg = channelPicker;
        this.secondArg = channelState;
    }
}

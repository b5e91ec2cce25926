/*
 * Runs the onboarding tooltip sequence. Each tooltip is identified by a string key, and a key
 * counts as shown once it is marked in this instance or its stored impression count reaches the
 * required count. start subscribes to capture, video and camera events and to scene changes, then
 * calls refresh. refresh hides every live tooltip while any monitored UI is visible; otherwise it
 * re-shows the live tooltips or asks showNextTooltip for the next one in a fixed order.
 * showTooltip either posts a tooltip after its delay, recording a cancellable handle in
 * pendingTooltips, or shows it at once. markShown and dismiss clear that handle and move the
 * sequence on. When all eight keys count as shown and nothing is pending, the manager removes its
 * listeners and subscriptions.
 */
package unnamed;

import android.app.Activity;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class TooltipManager implements SceneListener {

    public static final String[] STICKER_ONBOARDING_KEYS = new String[]{
            "funcam_tooltip_more_stickers_onboarding",
            "funcam_tooltip_ar_text_onboarding",
            "funcam_tooltip_selfie_mode_onboarding"
    };
    /**
     * Keys that must be shown three times before they count as shown. isShown and resetCount use 1
     * for every other key.
     */
    private final ImmutableMap requiredCounts;
    private static final String[] BASE_ONBOARDING_KEYS = new String[]{
            "funcam_tooltip_more_stickers_onboarding",
            "funcam_tooltip_ar_text_onboarding",
            "funcam_tooltip_selfie_mode_onboarding",
            "funcam_tooltip_suggestions_onboarding"
    };
    private static final String[] ALL_ONBOARDING_KEYS = new String[]{
            "funcam_tooltip_more_stickers_onboarding",
            "funcam_tooltip_ar_text_onboarding",
            "funcam_tooltip_selfie_mode_onboarding",
            "funcam_tooltip_suggestions_onboarding",
            "funcam_tooltip_nudges_onboarding",
            "funcam_tooltip_trashcan_after_second_drop",
            "funcam_tooltip_hold_to_record_video_after_photo",
            "funcam_tooltip_inward_more_stickers"
    };
    private final ObjectHolder impressionStore;
    private final ShownStateAggregator lifecycleMonitor;
    private final ChipVisibilityHelper stickerState;
    private final ResourceHub cameraConfig;
    private final SceneRegistry registry;
    private final MessageBus eventBus;
    private final ObjectHolder subscriptions;
    private final Runnable refreshTask;
    /**
     * Maps a tooltip key to the handle that cancels it. A PostedTaskHandle here means the tooltip
     * is still waiting on its post delay.
     */
    public final Map pendingTooltips;
    public final TooltipSessionManager tooltipFactory;
    public final MainThreadPoster scheduler;
    public WeakReference rootView;
    public boolean isActive;
    private boolean started;
    /**
     * Keys marked shown during this instance's life. They count as shown no matter what the stored
     * count says.
     */
    private final Set shownKeys;
    /**
     * Counts scene asset removals for this instance only. It is not stored, so it starts again at
     * zero with each new manager.
     */
    private int trashcanDropCount;

    public static final int SHOW_DURATION_MS;
    private static final int LONG_DURATION_MS;

    static {
        // 10000 ms for the sticker and selfie tooltips, and 3000 ms as the builder default.
        LONG_DURATION_MS = (int) TimeUnit.SECONDS.toMillis(10L);
        SHOW_DURATION_MS = (int) TimeUnit.SECONDS.toMillis(3L);
    }

    static {
        Class name = TooltipManager.class;
        name.getSimpleName();
    }

    public TooltipManager(
            Activity activity,
            TooltipSessionManager tooltipFactory,
            ObjectHolder impressionStore,
            MainThreadPoster scheduler,
            SceneRegistry registry,
            MessageBus eventBus,
            ChipVisibilityHelper stickerState,
            ShownStateAggregator lifecycleMonitor,
            ResourceHub cameraConfig,
            byte[] unusedA, byte[] unusedB, byte[] unusedC, byte[] unusedD, byte[] unusedE) {
        this.pendingTooltips = new HashMap();
        this.shownKeys = new HashSet();
        Integer limit = 3;
        // The selfie-mode and hold-to-record keys need 3 impressions each, so they can appear up
        // to three times before isShown is true.
        this.requiredCounts = ImmutableMap.f("funcam_tooltip_selfie_mode_onboarding", limit,
                "funcam_tooltip_hold_to_record_video_after_photo", limit);
        this.subscriptions = new ObjectHolder((char[]) null);
        this.rootView = new WeakReference(null);
        this.trashcanDropCount = 0;
        this.isActive = true;
        this.started = false;
        this.tooltipFactory = tooltipFactory;
        this.impressionStore = impressionStore;
        this.scheduler = scheduler;
        this.registry = registry;
        this.eventBus = eventBus;
        this.stickerState = stickerState;
        this.lifecycleMonitor = lifecycleMonitor;
        this.cameraConfig = cameraConfig;
        this.refreshTask = new TaskRunnable3(this, 13);

        // A reset launch sets all eight stored counts to 0. Because every required count is at
        // least 1, each key then fails the 0 >= required test and becomes eligible again.
        if (LaunchOptions.shouldResetOnboarding(activity)) {
            String[] keys = ALL_ONBOARDING_KEYS;
            int length = keys.length;
            for (int i = 0; i < 8; i++) {
                String key = keys[i];
                this.impressionStore.setImpressionCount(key, 0);
            }
        }
    }

    private final void dismiss(String key) {
        // The pending handle is removed before it is closed, so a posted tooltip is cancelled and
        // its key is free for a new showTooltip call. The sequence then moves on whether or not a
        // handle existed.
        TaskHandle handle = (TaskHandle) this.pendingTooltips.remove(key);
        if (handle != null) {
            handle.close();
        }
        this.showNextTooltip();
    }

    private final void showNextTooltip() {
        // Nothing is shown before start has run, even if dismiss or markShown is called.
        if (!this.started) {
            return;
        }

        // In the inward sticker state, only the inward sticker tooltip is considered and the rest
        // of the sequence waits.
        boolean inward = this.stickerState.isAvailable() && this.stickerState.getState().isInward();
        if (inward) {
            if (!this.isShown("funcam_tooltip_inward_more_stickers")) {
                this.showStickerTooltip();
            }
            return;
        }

        // The normal order is: more-stickers tooltip, AR-text tooltip, selfie tooltip (only once
        // the camera config is ready), then the suggestions event. Each step returns, so at most
        // one step is taken per call.
        if (!this.isShown("funcam_tooltip_more_stickers_onboarding")) {
            this.showStickerTooltip();
            return;
        }

        if (!this.isShown("funcam_tooltip_ar_text_onboarding")) {
            if (this.isShown("funcam_tooltip_ar_text_onboarding")) {
                return;
            }
            View anchor = this.findAnchorView(2131427405);
            String text = this.getString(2132017255);
            AnchorBinder binder = this.tooltipFactory.createSession(text);
            binder.bindAnchor(anchor);
            ((ShowStateListener) binder).markShown();
            this.showTooltipFor((TooltipOptions) binder, "funcam_tooltip_ar_text_onboarding");
            return;
        }

        if (!this.isShown("funcam_tooltip_selfie_mode_onboarding")
                && this.cameraConfig.isReady()) {
            if (this.isShown("funcam_tooltip_selfie_mode_onboarding")) {
                return;
            }
            View anchor = this.findAnchorView(2131427799);
            String text = this.getString(2132017677);
            AnchorBinder binder = this.tooltipFactory.createSession(text);
            binder.bindAnchor(anchor);
            ((TooltipSession) binder).phase = 1;
            // The selfie tooltip uses phase 1 and stays for 10000 ms, but keeps the default 500 ms
            // post delay.
            TooltipBuilder builder = TooltipDef.newBuilder();
            builder.key = "funcam_tooltip_selfie_mode_onboarding";
            int duration = LONG_DURATION_MS;
            builder.setDismissAfterMs(duration);
            TooltipDef def = builder.build();
            this.showTooltip((TooltipOptions) binder, def);
            return;
        }

        // Suggestions onboarding shows no tooltip here. It only posts an event, and the sequence
        // moves on once that key is marked elsewhere.
        if (!this.isShown("funcam_tooltip_suggestions_onboarding")) {
            this.eventBus.post(AppEvent.ONBOARDING_ENABLE_SUGGESTIONS);
            return;
        }

        String[] keys = ALL_ONBOARDING_KEYS;
        // Teardown needs all eight keys, including the nudges, trashcan, hold-to-record and inward
        // keys that this method never shows, and it also needs no pending tooltip. Until then, the
        // refresh task and the subscriptions stay active.
        if (this.allShown(keys)) {
            boolean empty = this.pendingTooltips.isEmpty();
            if (empty) {
                this.lifecycleMonitor.removePendingRunnable(this.refreshTask);
                this.registry.removeListener(this);
                this.subscriptions.releaseAll();
            }
        }
    }

    private final void showStickerTooltip() {
        // The key is chosen with the same inward test as markStickerShown, so marking and showing
        // always refer to the same key.
        boolean inward = this.stickerState.isAvailable() && this.stickerState.getState().isInward();
        String key = inward ? "funcam_tooltip_inward_more_stickers" : "funcam_tooltip_more_stickers_onboarding";
        if (this.isShown(key)) {
            return;
        }
        View anchor = this.findAnchorView(2131427420);
        String text = this.getString(2132017527);
        AnchorBinder binder = this.tooltipFactory.createSession(text);
        binder.bindAnchor(anchor);
        ((ShowStateListener) binder).markShown();
        TooltipBuilder builder = TooltipDef.newBuilder();
        builder.key = key;
        int duration = LONG_DURATION_MS;
        builder.setDismissAfterMs(duration);
        TooltipDef def = builder.build();
        this.showTooltip((TooltipOptions) binder, def);
    }

    /**
     * rootView starts empty, so a host must be set before any tooltip is built or the precondition
     * fails.
     */
    public final View findAnchorView(int viewId) {
        ViewGroup host = (ViewGroup) this.rootView.get();
        Preconditions.n(host);
        return host.findViewById(viewId);
    }

    @Override
    public final void onAssetAdded(SceneAsset asset) {
    }

    @Override
    public final void onAssetHidden(SceneAsset asset) {
    }

    @Override
    public final void onAssetRemoved(SceneAsset asset) {
        SceneAsset2 raw = (SceneAsset2) asset;
        // Removing a scalable asset counts as completing the AR-text step. markShown also
        // dismisses that key and advances the sequence.
        if (raw.scalable) {
            this.markShown("funcam_tooltip_ar_text_onboarding");
        }
        if (this.isShown("funcam_tooltip_trashcan_after_second_drop")) {
            return;
        }
        // The trashcan tooltip appears from the second removal on. The first removal makes the
        // count 1 and returns; the second makes it 2 and shows the tooltip. Later removals try
        // again until the key counts as shown.
        int drops = ++this.trashcanDropCount;
        int threshold = 2;
        if (drops < threshold) {
            return;
        }
        View anchor = this.findAnchorView(2131427514);
        String text = this.getString(2132017747);
        AnchorBinder binder = this.tooltipFactory.createSession(text);
        // The anchor is bound deferred and the session is marked hidden, unlike the other
        // tooltips, which bind their anchor directly.
        binder.bindAnchorDeferred(anchor);
        ((ShowStateListener) binder).markHidden();
        this.showTooltipFor((TooltipOptions) binder, "funcam_tooltip_trashcan_after_second_drop");
    }

    @Override
    public final void onAssetReplaced() {
    }

    @Override
    public final void onAssetSelected(SceneAsset asset) {
    }

    @Override
    public final void onAssetUpdated(SceneAsset asset) {
    }

    public final String getString(int resId) {
        // Strings are resolved through the host view's resources, so this has the same host
        // requirement as findAnchorView.
        ViewGroup host = (ViewGroup) this.rootView.get();
        Preconditions.n(host);
        return host.getResources().getString(resId);
    }

    public final void refresh() {
        // While any monitored UI is visible, the manager becomes inactive and dismisses every live
        // session. It works from a list copy of the sessions.
        boolean anyVisible = this.lifecycleMonitor.computeAnyVisible();
        if (anyVisible) {
            this.isActive = false;
            List tooltips = EntityTypeSets.toList(this.tooltipFactory.sessions);
            int size = tooltips.size();
            for (int i = 0; i < size; i++) {
                ChipPresenter presenter = (ChipPresenter) tooltips.get(i);
                presenter.dismiss();
            }
            return;
        }
        // With nothing live, the next tooltip is chosen. Otherwise the existing sessions are shown
        // again rather than replaced.
        this.isActive = true;
        if (this.tooltipFactory.sessions.isEmpty()) {
            this.showNextTooltip();
            return;
        }
        List tooltips = EntityTypeSets.toList(this.tooltipFactory.sessions);
        int size = tooltips.size();
        for (int i = 0; i < size; i++) {
            ChipPresenter presenter = (ChipPresenter) tooltips.get(i);
            presenter.show();
        }
    }

    public final void markShown(String key) {
        // A key is recorded only once per instance. Repeated calls skip storage but still dismiss
        // it.
        boolean shown = this.isShown(key);
        if (!shown) {
            boolean isTrashcan = "funcam_tooltip_trashcan_after_second_drop"
                    .equals(key);
            // The trashcan key is stored as 2 rather than recorded as one more impression. With a
            // required count of 1, 2 >= 1 makes it count as shown.
            if (isTrashcan) {
                String maxKey = "funcam_tooltip_trashcan_after_second_drop";
                int maxCount = 2;
                this.impressionStore.setImpressionCount(maxKey, maxCount);
            } else {
                this.impressionStore.recordImpression(key);
            }
            this.shownKeys.add(key);
        }
        // Dismissing even when the key was already shown clears any pending handle and moves the
        // sequence on.
        this.dismiss(key);
    }

    public final void resetCount(String key) {
        // Sets the stored count to exactly the required count. For example, the selfie key becomes
        // 3 and any other key becomes 1, so isShown returns true for it.
        ImmutableMap counts = this.requiredCounts;
        Integer fallback = 1;
        Integer required = (Integer) counts.getOrDefault(key, fallback);
        this.impressionStore.setImpressionCount(key, required);
    }

    public final void markStickerShown() {
        boolean inward = this.stickerState.isAvailable() && this.stickerState.getState().isInward();
        String key = inward ? "funcam_tooltip_inward_more_stickers"
                : "funcam_tooltip_more_stickers_onboarding";
        this.markShown(key);
    }

    final void markTrashcanShown() {
        this.markShown("funcam_tooltip_trashcan_after_second_drop");
    }

    @Override
    public final void onSceneChanged() {
    }

    @Override
    public final void onSceneCleared() {
        // Clearing the scene marks the trashcan tooltip as shown, so it no longer appears after
        // later removals.
        this.markTrashcanShown();
    }

    final void start() {
        // Runs only once. It also opens showNextTooltip, which does nothing until started is true.
        if (this.started) {
            return;
        }
        this.started = true;
        String[] baseKeys = BASE_ONBOARDING_KEYS;
        // Once the first four keys are all shown, the suggestions event is posted on every start,
        // even when nothing else remains.
        if (this.allShown(baseKeys)) {
            this.eventBus.post(AppEvent.ONBOARDING_ENABLE_SUGGESTIONS);
        }
        String[] allKeys = ALL_ONBOARDING_KEYS;
        // If every key is already shown, no listeners or subscriptions are created, so there is
        // nothing to tear down.
        if (this.allShown(allKeys)) {
            return;
        }
        SceneRegistry registry = this.registry;
        registry.addListener(this);

        TaskRunnable3 captureListener = new TaskRunnable3(this, 10);
        // The subscription handles are kept so that teardown in showNextTooltip can release them
        // together.
        this.subscriptions.addItem(this.eventBus.subscribe(AppEvent.IMAGE_CAPTURE, captureListener));

        TaskRunnable3 videoListener = new TaskRunnable3(this, 11);
        this.subscriptions.addItem(this.eventBus.subscribe(AppEvent.VIDEO_CAPTURE_START, videoListener));

        TaskRunnable3 cameraListener = new TaskRunnable3(this, 12);
        this.subscriptions.addItem(this.eventBus.subscribe(AppEvent.TOGGLE_CAMERA_FACING, cameraListener));

        ShownStateAggregator agg = this.lifecycleMonitor;
        // refreshTask is posted when the monitored UI becomes visible, and it is removed again at
        // teardown.
        agg.postWhenVisible(this.refreshTask);

        this.refresh();
    }

    final void dismissNudges() {
        // Unlike markShown, this does not store an impression. It only cancels the pending handle
        // and moves the sequence on.
        this.dismiss("funcam_tooltip_nudges_onboarding");
    }

    final void dismissSuggestions() {
        this.dismiss("funcam_tooltip_suggestions_onboarding");
    }

    public final void showTooltip(TooltipOptions session, TooltipDef def) {
        TooltipSession tooltip = (TooltipSession) session;
        // Session flags are set on every call, even one that returns early below because the key
        // is already in use.
        tooltip.touchable = false;
        tooltip.closeOnDetach = false;
        tooltip.immediate = true;

        int dismissAfter = def.dismissAfterMs;
        // A positive dismissal time becomes the session's delay and registers one completion
        // listener. A zero or negative time registers a different listener in items instead. Both
        // run on the main executor.
        if (dismissAfter > 0) {
            tooltip.delayMs = dismissAfter;
            TaskRunner listener = new TaskRunner(this, def, 11);
            Executor exec = this.scheduler.mainExecutor;
            tooltip.listeners.add(Pair.create(listener, exec));
        } else {
            TaskRunner listener = new TaskRunner(this, def, 12);
            Executor exec = this.scheduler.mainExecutor;
            tooltip.items.add(Pair.create(listener, exec));
        }

        Map pending = this.pendingTooltips;
        String key = def.key;
        TaskHandle existing = (TaskHandle) pending.get(key);

        // A tooltip still waiting on its post delay is cancelled and replaced by this one. A
        // non-posted handle blocks the new request.
        boolean existingIsPosted = existing instanceof PostedTaskHandle;
        if (existingIsPosted) {
            pending = this.pendingTooltips;
            key = def.key;
            TaskHandle removed = (TaskHandle) pending.remove(key);
            Preconditions.n(removed);
            removed.close();
        } else if (existing != null) {
            // A tooltip for this key is already showing
            return;
        }

        TaskRunnable4 dismissCallback = new TaskRunnable4(this, def, session, 1);

        int postDelay = def.postDelayMs;
        // With the default 500 ms, the callback is posted under "post_tooltip_tag" and a
        // PostedTaskHandle is stored so that dismiss or a newer request can cancel it. A zero
        // delay runs the callback at once without storing a handle.
        if (postDelay > 0) {
            MainThreadPoster scheduler = this.scheduler;
            scheduler.postDelayed("post_tooltip_tag", def.postDelayMs, dismissCallback);

            pending = this.pendingTooltips;
            key = def.key;
            PostedTaskHandle handle = new PostedTaskHandle(this, dismissCallback);
            pending.put(key, handle);
        } else {
            dismissCallback.run();
        }
    }

    public final void showTooltipFor(TooltipOptions session, String key) {
        TooltipBuilder builder = TooltipDef.newBuilder();
        // Uses every builder default: shown after 500 ms and dismissed after 3000 ms.
        builder.key = key;
        TooltipDef def = builder.build();
        this.showTooltip(session, def);
    }

    public final boolean isShown(String key) {
        // In-memory marks are checked first. Otherwise the stored count is compared with the
        // required count. For example, the selfie key with 2 stored impressions gives 2 >= 3,
        // which is false; with 3 it is true.
        if (this.shownKeys.contains(key)) {
            return true;
        }

        ImmutableMap counts = this.requiredCounts;
        int required = 1;
        Integer defaultVal = (Integer) counts.getOrDefault(key, required);
        int reqCount = defaultVal;
        boolean shown = this.impressionStore.getImpressionCount(key) >= reqCount;
        return shown;
    }

    public final boolean allShown(String[] keys) {
        int len = keys.length;
        // Stops at the first key that does not count as shown. An empty array gives true.
        for (int i = 0; i < len; i++) {
            String key = keys[i];
            boolean shown = this.isShown(key);
            if (!shown) {
                return false;
            }
        }
        return true;
    }
}

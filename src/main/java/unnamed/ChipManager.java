/*
 * Shows one chip at a time in a TextView swapped into a layout, queuing the rest by priority.
 * replaceWithChip must run first to install the view, record the Activity and build the animators.
 * showChip decides under LOCK whether a request replaces the current chip or waits, posts display
 * work through the tracker and arms a delayed hide for non-sticky chips.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import com.google.vr.apps.ornament.app.ui.util.ReplaceableView;

import java.util.Date;
import java.util.PriorityQueue;

public final class ChipManager implements ChipHost {
    /**
     * Static, so all ChipManager instances share one lock around currentChip.
     */
    public final static Object LOCK = new Object();

    /**
     * Posted 2500 ms after a non-sticky chip shows; cancelHide withdraws it before each new
     * schedule.
     */
    private final Runnable hideRunnable = new DispatchRunnable3(this, 9, null);
    public final MainThreadPoster tracker;
    public ChipRequest currentChip;
    /**
     * Ordered by ChipRequest.compareTo: the head has the lowest priority number, and the newest
     * timestamp among equal priorities.
     */
    private final PriorityQueue queue;
    public TextView chipView;
    private Activity activity;
    public ChipAnimatorSets animatorSets;

    public ChipManager(MainThreadPoster tracker) {
        super();
        this.tracker = tracker;
        queue = new PriorityQueue();
    }

    private final void cancelHide() {
        chipView.removeCallbacks(hideRunnable);
    }

    /**
     * Skips the UI refresh before replaceWithChip has set the activity, or once that activity is
     * finishing.
     */
    private final void updateChipView() {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        activity.runOnUiThread(new DispatchRunnable3(this, 7));
    }

    private final void clearCurrent() {
        synchronized (LOCK) {
            currentChip = null;
            cancelHide();
        }
    }

    /**
     * PriorityQueue does not reorder entries in place, so an existing entry is removed and offered
     * again, keeping one entry placed by its current values.
     */
    private final void enqueue(ChipRequest chip) {
        if (queue.contains(chip)) {
            queue.remove(chip);
        }
        queue.offer(chip);
    }

    @Override
    public final void clear() {
        clearCurrent();
        updateChipView();
        queue.clear();
    }

    @Override
    public final void replaceWithChip(Context context, ReplaceableView view, String tag, boolean sticky) {
        // The context must be an Activity, as it is cast and kept for runOnUiThread.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        Checks.checkNotNull(view.getParent(), "can't replace a view with no parent");
        View chipContent = inflater.inflate(2131624033, (ViewGroup) view.getParent(), false);
        Checks.checkNotNull(view.getParent(), "can't replace a view with no parent");
        ViewGroup parent = (ViewGroup) view.getParent();
        int index = parent.indexOfChild(view);
        parent.removeView(view);
        parent.addView(chipContent, index);
        chipView = (TextView) chipContent;
        activity = (Activity) context;
        animatorSets = new ChipAnimatorSets();
        // Enter: 100 ms linear fade in and scale from 0.5 to 1, with a 133 start delay set on the
        // builder.
        AnimatorBuilder enterBuilder = AnimatorBuilder.create(100, new LinearInterpolator());
        enterBuilder.addFloat(chipView, "alpha", 0.0f, 1.0f);
        enterBuilder.startDelay = 133;
        enterBuilder.addFloat(chipView, "scaleX", 0.5f, 1.0f);
        enterBuilder.addFloat(chipView, "scaleY", 0.5f, 1.0f);
        animatorSets.enter = enterBuilder.build();
        AnimatorBuilder exitBuilder = AnimatorBuilder.create(500, new LinearInterpolator());
        exitBuilder.addFloat(chipView, "alpha", 1.0f, 0.0f);
        animatorSets.exit = exitBuilder.build();
        Object animation = animatorSets.exit;
        PendingAnimationListener listener = new PendingAnimationListener(this);
        ((AnimatorSet) animation).addListener(listener);
        ChipOptions options = createOptions();
        options.tag = tag;
        options.sticky = sticky;
        // The view runs this once it is in a shown window, when the screen's posts go through.
        chipView.post(options::apply);
    }

    @Override
    public final void showChip(ChipRequest chip) {
        chip.timestamp = new Date();
        updateChipView();
        synchronized (LOCK) {
            boolean enter = true;
            if (currentChip != null) {
                // A larger number ranks lower: over a current priority 1, a new priority 2 is
                // queued while 0 or 1 takes over, queuing the old chip if sticky, else removing
                // it.
                if (chip.priority > currentChip.priority) {
                    enqueue(chip);
                    enter = false;
                } else if (currentChip.sticky) {
                    enqueue(currentChip);
                    currentChip = chip;
                    enter = false;
                } else {
                    removeChip(currentChip);
                    currentChip = chip;
                    enter = false;
                }
            } else {
                currentChip = chip;
            }
            ChipRequest currentChip = this.currentChip;
            ThreadChecks.checkNotNull(currentChip);
            chipView.setClickable(false);
            // These posts target the chip current after the decision, which is still the old one
            // when the new request was queued.
            tracker.post("showChip", new TaskRunner(this, currentChip, 17));
            if (enter) {
                tracker.post("showChip", new DispatchRunnable3(this, 4));
            } else {
                tracker.post("showChip", new DispatchRunnable3(this, 5));
            }
            tracker.post("showChip", new DispatchRunnable3(this, 6));
            // Each show restarts the hide timer; a sticky current chip gets none.
            cancelHide();
            currentChip = this.currentChip;
            ThreadChecks.checkNotNull(currentChip);
            if (!currentChip.sticky) {
                chipView.postDelayed(hideRunnable, 2500L);
            }
        }
    }

    /**
     * Removing the current chip shows the queue head, which peek leaves queued, or refreshes the
     * view when the queue is empty.
     */
    public final void removeChip(ChipRequest chip) {
        queue.remove(chip);
        synchronized (LOCK) {
            boolean doClear = currentChip == chip;
            if (!doClear) {
                return;
            }
        }
        clearCurrent();
        if (!queue.isEmpty()) {
            ChipRequest first = (ChipRequest) queue.peek();
            ThreadChecks.checkNotNull(first);
            showChip(first);
        } else {
            updateChipView();
        }
    }

    @Override
    public final ChipOptions createOptions() {
        return new ChipOptions(this);
    }
}

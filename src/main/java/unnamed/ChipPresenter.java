/*
 * Wraps a content view in a PopupWindow container placed against an anchor view. The constructor
 * measures content and anchor, flips to the anchor's other side when the content would not fit,
 * and stores the anchor's screen bounds, gravity and offset on the container. show() configures
 * the window's fade, touch and dismiss handling, then leaves the display to tasks posted on the
 * anchor. close() dismisses and closes the container and completes the subscription with null.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.transition.Fade;
import android.transition.Transition;
import android.view.View;
import android.widget.PopupWindow;

import java.lang.ref.WeakReference;

public final class ChipPresenter implements AutoCloseable {
    public final ExecutorQueue popupView;
    public final TaskFuture subscription;

    public ChipPresenter(View contentView, int gravity, View anchor, int padding) {
        View view;
        subscription = TaskFuture.create();
        Checks.checkNotNull(anchor);
        Context context = anchor.getContext();
        ExecutorQueue container = new ExecutorQueue(context);
        // Clearing willNotDraw lets the container's own onDraw run, and layer type 1 renders it in
        // software with its paint.
        container.setWillNotDraw(false);
        container.setLayerType(1, container.paint);
        container.setOnClickListener(new ClickDispatcher(container, 4));
        this.popupView = container;
        popupView.content = contentView;
        popupView.popupWindow = new PopupWindow(popupView);
        popupView.addView(contentView);
        view = anchor;
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int contentHeight = measureHeight(popupView);
        int screenHeight = view.getResources().getDisplayMetrics().heightPixels;
        int anchorHeight = measureHeight(view);
        // Flip to the other side of the anchor when the content does not fit
        if (gravity == 1) {
            // Gravity 1 uses the space above the anchor: with the anchor top at y 100, content 150
            // high flips to 2.
            if (contentHeight >= location[1]) {
                gravity = 2;
            }
        } else if (contentHeight >= screenHeight - anchorHeight - location[1]) {
            if (gravity == 1) {
                gravity = 2;
            } else {
                gravity = 1;
            }
        }
        popupView.anchor = view;
        anchor = popupView.anchor;
        if (anchor == null) {
        } else {
            int[] array = popupView.location;
            // Uses the laid-out size when non-zero and otherwise the unspecified-spec measured
            // size, so bounds exist before the first layout.
            anchor.measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0));
            anchor.getLocationOnScreen(array);
            Integer width;
            if (anchor.getWidth() == 0) {
                width = Integer.valueOf(anchor.getMeasuredWidth());
            } else {
                width = Integer.valueOf(anchor.getWidth());
            }
            int anchorWidth = width.intValue();
            if (anchor.getHeight() == 0) {
                width = Integer.valueOf(anchor.getMeasuredHeight());
            } else {
                width = Integer.valueOf(anchor.getHeight());
            }
            int anchorHeight2 = width.intValue();
            popupView.anchorBounds = new Rect(array[0], array[1], anchorWidth + array[0], anchorHeight2 + array[1]);
        }
        popupView.gravity = gravity;
        popupView.offset = padding;
    }

    /**
     * Falls back to measuring with unspecified specs when the view has no laid-out height yet,
     * giving its natural height.
     */
    private static int measureHeight(View view) {
        int height = view.getHeight();
        if (height == 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0));
            height = view.getMeasuredHeight();
        }
        return height;
    }

    public final void dismiss() {
        popupView.dismiss();
    }

    public final void show() {
        View view = popupView.anchor;
        // Returns without showing while the anchor is detached or hidden, after dismissal, or
        // without a window.
        if (view == null || !view.isShown()) {
            return;
        }
        ExecutorQueue container = popupView;
        if (container.dismissed) {
            return;
        }
        PopupWindow window = container.popupWindow;
        View anchor = container.anchor;
        if (window == null || anchor == null) {
            return;
        }
        window.setClippingEnabled(false);
        Transition fade = new Fade();
        fade.setDuration(500L);
        fade.setInterpolator(new TransitionInterpolator());
        fade.setStartDelay(0L);
        window.setEnterTransition(fade);
        window.setBackgroundDrawable(new BitmapDrawable(anchor.getResources(), ""));
        window.setOutsideTouchable(container.outsideTouchable);
        window.setOnDismissListener(new DismissDispatcher(container, 2));
        Context context = anchor.getContext();
        // Unwraps ContextWrapper layers until the Activity; the anchor's context chain must
        // contain one.
        while (!(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        Activity activity = (Activity) context;
        // Posted tasks hold the Activity only weakly, so a queued show does not keep it alive.
        WeakReference reference = new WeakReference(activity);
        // Both run later on the anchor's thread, the zero-delay one queued after the first.
        anchor.post(new TaskRunner(container, reference, 19));
        anchor.postDelayed(new TaskRunnable4(container, reference, fade, 6), 0L);
    }

    @Override
    public final void close() {
        popupView.dismiss();
        popupView.close();
        subscription.set(null);
    }
}

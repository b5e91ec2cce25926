package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/** A hint's bubble: one line of text that slides in from below; hidden, it leaves its container. */
public final class HintView extends FrameLayout {
    public final TextView textView;
    public final HintAnimator hintAnimator;
    /** How far below its place the bubble starts its show animation, in pixels. */
    public final float translationOffset;

    public HintView(Context context) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        translationOffset = 16 * density;
        hintAnimator = new HintAnimator(context);
        textView = new TextView(context);
        textView.setTextColor(Color.WHITE);
        textView.setBackgroundColor(0xCC000000);
        int padding = (int) (12 * density);
        textView.setPadding(padding, padding / 2, padding, padding / 2);
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.CENTER_HORIZONTAL));
    }

    /** Whether the bubble is out of its container. */
    public boolean isHidden() {
        return getParent() == null;
    }

    public void hide() {
        hintAnimator.cancel();
        if (getParent() != null) {
            ((android.view.ViewGroup) getParent()).removeView(this);
        }
    }
}

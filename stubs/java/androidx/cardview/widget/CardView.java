// Stand-in for the support library's CardView: a FrameLayout on a rounded, filled card with content padding.
package androidx.cardview.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CardView extends FrameLayout {
    /** preventCornerOverlap. */
    public boolean a = true;
    /** useCompatPadding. */
    public boolean b;
    /** The shadow padding, added to the content padding. */
    public final Rect c = new Rect();
    /** The content padding. */
    public final Rect d = new Rect();
    private final GradientDrawable card = new GradientDrawable();

    public CardView(Context context) {
        this(context, null);
    }

    public CardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        card.setColor(Color.WHITE);
        card.setCornerRadius(2 * context.getResources().getDisplayMetrics().density);
        setBackground(card);
        d.set(getPaddingLeft(), getPaddingTop(), getPaddingRight(), getPaddingBottom());
    }

    /** Sets the padding the card's children get. */
    public static void b(CardView view, int left, int top, int right, int bottom) {
        view.setChildPadding(left, top, right, bottom);
    }

    private void setChildPadding(int left, int top, int right, int bottom) {
        super.setPadding(left, top, right, bottom);
    }

    public void setContentPadding(int left, int top, int right, int bottom) {
        d.set(left, top, right, bottom);
        b(this, left + c.left, top + c.top, right + c.right, bottom + c.bottom);
    }

    public void setRadius(float radius) {
        card.setCornerRadius(radius);
    }

    public void setCardBackgroundColor(int color) {
        card.setColor(color);
    }
}

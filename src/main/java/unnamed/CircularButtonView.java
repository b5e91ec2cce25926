/*
 * An action-menu image button that forwards clicks to its owner and keeps the touch hotspot of its
 * background a circle centred on the padded content. Construction makes the button clickable,
 * focusable, visible and enabled, copies the content description into the tooltip, and installs
 * OverflowTouchForwarder as the touch listener. The button never asks for a divider on either
 * side.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

final class CircularButtonView extends TintableImageView implements ActionMenuChild {
    final gl owner;

    @Override
    public final boolean performClick() {
        // When the base class already handled the click, nothing else runs. Otherwise the standard
        // click sound plays and owner.m() is called. Either way the click is reported as handled.
        if (super.performClick()) {
            return true;
        }
        this.playSoundEffect(0);
        this.owner.m();
        return true;
    }

    @Override
    public final boolean needsDividerBefore() {
        return false;
    }

    @Override
    public final boolean needsDividerAfter() {
        return false;
    }

    public CircularButtonView(gl presenter, Context context) {
        super(context, null, 2130968609);
        this.owner = presenter;
        this.setClickable(true);
        this.setFocusable(true);
        this.setVisibility(View.VISIBLE);
        this.setEnabled(true);
        AccessibilityHelper.setTooltipText(this, this.getContentDescription());
        OverflowTouchForwarder touchForwarder = new OverflowTouchForwarder(this, this);
        this.setOnTouchListener(touchForwarder);
    }

    @Override
    protected final boolean setFrame(int left, int top, int right, int bottom) {
        boolean changed = super.setFrame(left, top, right, bottom);
        Drawable drawable = this.getDrawable();
        Drawable background = this.getBackground();
        if (drawable != null && background != null) {
            int width = this.getWidth();
            int height = this.getHeight();
            // The radius is half the larger side. Example: for a 48x40 view with left padding 8
            // and no other padding, the radius is 24 and the centre is (28, 20), so the hotspot
            // bounds are (4, -4, 52, 44).
            int radius = Math.max(width, height) / 2;
            int centerX = (width + (this.getPaddingLeft() - this.getPaddingRight())) / 2;
            int centerY = (height + (this.getPaddingTop() - this.getPaddingBottom())) / 2;
            Drawables.setHotspotBounds(background, centerX - radius, centerY - radius, centerX + radius, centerY + radius);
        }

        return changed;
    }
}

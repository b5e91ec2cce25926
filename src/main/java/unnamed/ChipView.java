/*
 * Horizontal chip with title and subtitle text, styled from ChipStyleable attributes and created
 * GONE. Its Hideable answers come from visibility, and animateOut fades it while sliding it down,
 * leaving HideOnEndListener to set it GONE at the end.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class ChipView extends LinearLayout implements Hideable {

    public final TextView titleView;
    public final TextView subtitleView;
    public final ChipVisibilityHelper chipHelper;

    public ChipView(Context context) {
        super(context, null, 2130969611);
        this.chipHelper = new ChipVisibilityHelper(this);
        LayoutInflater.from(context).inflate(2131624061, this);
        titleView = findViewById(2131427702);
        subtitleView = findViewById(2131427379);
        TypedArray style = context.obtainStyledAttributes(null,
                ChipStyleable.ATTRS,
                2130969611,
                2132083176);
        // Indexes are positions in ChipStyleable.ATTRS: 0 background, 2 title color, 1 subtitle
        // color; all three are read before recycle.
        Drawable background = style.getDrawable(0);
        ColorStateList titleColor = style.getColorStateList(2);
        ColorStateList subtitleColor = style.getColorStateList(1);
        style.recycle();
        setOrientation(LinearLayout.HORIZONTAL);
        setBackgroundDrawable(background);
        // A missing color keeps the inflated layout's text color.
        if (titleColor != null) {
            titleView.setTextColor(titleColor);
        }
        if (subtitleColor != null) {
            subtitleView.setTextColor(subtitleColor);
        }
        this.setVisibility(View.GONE);
    }

    @Override
    public final boolean isHidden() {
        // Visibility 0 is VISIBLE, so INVISIBLE counts as hidden too.
        return (this.getVisibility()) != 0;
    }

    /** Only a hidden chip animates in. */
    @Override
    public final boolean canAnimate() {
        return isHidden();
    }

    public final void animateOut() {
        ChipVisibilityHelper helper = chipHelper;
        // translationY ends at the current height, sliding the chip down by that much.
        ObjectAnimator exitAnimator = ObjectAnimator.ofPropertyValuesHolder(this,
                PropertyValuesHolder.ofFloat("alpha", 1.0f, 0.0f),
                PropertyValuesHolder.ofFloat("translationY", 0.0f, (float) this.getHeight()));
        exitAnimator.addListener(new HideOnEndListener(this));
        // Clears the helper first; if its hideable already reports hidden, no exit animator
        // starts, otherwise the helper keeps and starts it.
        helper.clear();
        if (((Hideable) helper.hideable).isHidden()) {
            return;
        }
        helper.animator = exitAnimator;
        ((Animator) helper.animator).start();
    }
}

/*
 * Applies a button tint and tint mode to a CompoundButton's button drawable, and reads that
 * drawable, tint and tint mode from XML attributes. loadFromAttributes sets the drawable and
 * passes the tint values to xw. applyButtonTint later reworks the view's current drawable from the
 * public tint fields. applyTintOnce gates that work through a flag that alternates on each call.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.CompoundButton;

public final class CompoundButtonHelper {
    /**
     * Read by applyButtonTint; when true, buttonTintList goes to sq.g even if it is null.
     */
    public boolean hasButtonTint;
    public ColorStateList buttonTintList = null;
    private final CompoundButton view;
    /**
     * Flipped by applyTintOnce and false after construction, so the first call applies the tint.
     */
    private boolean skipNextApply;
    public PorterDuff.Mode buttonTintMode = null;
    public boolean hasButtonTintMode = false;

    public final void applyButtonTint() {
        Drawable drawable = xx.a(this.view);
        // Nothing changes when the view has no button drawable or when neither flag is set.
        if (drawable != null && (this.hasButtonTintMode || this.hasButtonTint)) {
            // mutate comes first so the tint changes land on this drawable's own state, not on
            // state it shares with other drawables loaded from the same resource.
            Drawable mutated = drawable.mutate();
            if (this.hasButtonTint) {
                sq.g(mutated, this.buttonTintList);
            }
            if (this.hasButtonTintMode) {
                sq.h(mutated, this.buttonTintMode);
            }

            // The mutated drawable is given the view's current drawable state, so a stateful
            // drawable reflects that state right after the change.
            if (mutated.isStateful()) {
                mutated.setState(view.getDrawableState());
            }
            this.view.setButtonDrawable(mutated);
        }
    }

    public final void loadFromAttributes(AttributeSet attributeSet, int defStyleAttr) {
        final gbv obtainStyledAttributes = gbv.w(this.view.getContext(), attributeSet, eb.m, defStyleAttr, 0);
        final CompoundButton view = this.view;
        we.H(view, view.getContext(), eb.m, attributeSet, (TypedArray) obtainStyledAttributes.b, defStyleAttr, 0);
        try {
            int resourceId = 0;
            loadDrawable:
            {
                // Index 1 is tried first, and a successful load breaks out of the labeled block so
                // index 0 is never read. Index 0 is tried instead when index 1 is absent, holds 0,
                // or names a resource that is not found. Example: index 1 names a missing
                // resource, the NotFoundException is swallowed, and a nonzero id at index 0 is
                // then loaded.
                if (obtainStyledAttributes.t(1)) {
                    resourceId = obtainStyledAttributes.l(1, 0);
                    if (resourceId != 0) {
                        try {
                            CompoundButton button = this.view;
                            button.setButtonDrawable(ec.a(button.getContext(), resourceId));
                            break loadDrawable;
                        } catch (Resources.NotFoundException ex) {
                            // Falls back to the attribute at index 0.
                        }
                    }
                }
                if (obtainStyledAttributes.t(0) && (resourceId = obtainStyledAttributes.l(0, 0)) != 0) {
                    final CompoundButton button = this.view;
                    button.setButtonDrawable(ec.a(button.getContext(), resourceId));
                }
            }
            final CompoundButton tintTarget = this.view;
            if (obtainStyledAttributes.t(2)) {
                xw.c(tintTarget, obtainStyledAttributes.m(2));
            }
            final CompoundButton modeTarget = this.view;
            if (obtainStyledAttributes.t(3)) {
                // -1 is the default when index 3 has no integer value, and null is the fallback
                // mode given to the conversion.
                xw.d(modeTarget, ThemeStatsUtils.toPorterDuffMode(obtainStyledAttributes.i(3, -1), null));
            }
        } finally {
            // r sits in finally, so it still runs when one of the setters above throws.
            obtainStyledAttributes.r();
        }
    }

    // Applies the tint on every other call.
    public final void applyTintOnce() {
        if (this.skipNextApply) {
            this.skipNextApply = false;
        } else {
            this.skipNextApply = true;
            this.applyButtonTint();
        }
    }

    public CompoundButtonHelper(final CompoundButton view) {
        this.hasButtonTint = false;
        this.skipNextApply = false;
        this.view = view;
    }
}

/*
 * A LinearLayout that holds NudgeView children along with an optional separate hint view;
 * removeNudges drops only the nudges, and hide collapses both the hint and the palette.
 */
package com.google.vr.apps.ornament.app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class NudgePalette extends LinearLayout {
    public View hintView;

    public NudgePalette(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void removeNudges() {
        // Iterating from the last index down keeps removals from shifting the indices of children
        // not yet visited.
        for (int index = getChildCount() - 1; index >= 0; index--)
            if ((getChildAt(index)) instanceof NudgeView)
                removeViewAt(index);
    }

    public final void hide() {
        if (this.hintView != null) {
            this.hintView.setVisibility(View.GONE);
        }

        this.setVisibility(View.GONE);
    }
}

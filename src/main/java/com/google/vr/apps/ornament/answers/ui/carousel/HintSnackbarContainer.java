/*
 * Shows one text hint at a time in a single reusable snackbar and remembers the id of the hint on
 * screen. showHint hides any visible hint, moves the snackbar into this container, sets its text,
 * queues a 320 ms fade and slide in, and announces the text for accessibility. hideHint hides the
 * snackbar only when its id matches or is empty.
 */
package com.google.vr.apps.ornament.answers.ui.carousel;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.vr.apps.ornament.R;

import unnamed.AnimatorQueue;
import unnamed.HintSnackbar;
import unnamed.ShowAnimatorListener;

public class HintSnackbarContainer extends FrameLayout {

    private final HintSnackbar snackbar;
    private String currentHint;

    public HintSnackbarContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        snackbar = new HintSnackbar(context);
    }

    public final void showHint(String hintId, String hintText) {
        currentHint = hintId;
        if (!snackbar.isHidden()) {
            snackbar.hide();
        }

        // A view can have only one parent, so the snackbar is detached first; otherwise addView
        // would throw an IllegalStateException.
        ViewGroup parent = (ViewGroup) snackbar.getParent();
        if (parent != null) {
            parent.removeView(snackbar);
        }

        addView(snackbar);
        snackbar.textView.setText(hintText);
        snackbar.textView.requestLayout();

        AnimatorQueue queue = snackbar.animationQueue;
        ObjectAnimator alphaIn = ObjectAnimator.ofPropertyValuesHolder(snackbar,
                PropertyValuesHolder.ofFloat("alpha", 0.0f, 1.0f),
                PropertyValuesHolder.ofFloat("translationY", snackbar.offsetY, 0.0f));
        alphaIn.setDuration(320L);
        alphaIn.addListener(new ShowAnimatorListener(snackbar));

        queue.enqueue(alphaIn);
        snackbar.announceForAccessibility(hintText);
    }

    public final void hideHint(String hintId) {
        // For example, after showHint("plane_finding", ...), either hideHint("plane_finding") or
        // hideHint("") hides the hint, while any other id does nothing.
        if (hintId.equals(currentHint) || hintId.isEmpty()) {
            setBackgroundResource(R.color.background_scrim);
            snackbar.hide();
            currentHint = null;
        }
    }
}

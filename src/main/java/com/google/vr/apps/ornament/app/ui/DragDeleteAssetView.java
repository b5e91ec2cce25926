/*
 * A drag-to-delete overlay that holds hint and delete icon views, scale values read from
 * resources, and four animator sets for the drag, delete, restore and settle phases. The static
 * helpers build scale-and-alpha or position animations on an AnimatorSet the caller supplies and
 * start them right away. Five listener adapters, each bound to this view, are the callbacks handed
 * to those helpers. cancelAnimations stops and clears all four sets, while clearAnimator clears
 * only the drag reference. onFinishInflate has to run before any of this, since it binds the child
 * views and puts the overlay in its hidden starting state.
 */
package com.google.vr.apps.ornament.app.ui;

import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import unnamed.Checks;
import unnamed.DragDeleteAnimationListener;
import unnamed.DragDeleteClearDeleteListener;
import unnamed.DragDeleteClearRestoreListener;
import unnamed.DragDeleteClearSettleListener;
import unnamed.DragDeleteHideListener;
import unnamed.Vector2;

public class DragDeleteAssetView extends RelativeLayout {
  /**
   * The listeners are created once per view, so the same instances can be attached to each new
   * animation.
   */
  public final AnimatorListenerAdapter restoreListener = new DragDeleteAnimationListener(this);

  public final AnimatorListenerAdapter settleListener = new DragDeleteHideListener(this);

  public final AnimatorListenerAdapter deleteListener = new DragDeleteClearDeleteListener(this);

  public final AnimatorListenerAdapter cancelListener = new DragDeleteClearRestoreListener(this);

  public final AnimatorListenerAdapter dropListener = new DragDeleteClearSettleListener(this);

    public View primaryHint;
    public View secondaryHint;
    public ImageView hintIcon;
    public ImageView deleteIcon;
    public float dragThreshold;
    public float maxScale;
    public float dragScale;
    public float dropScale;
    public float hiddenScale;
    public float fullScale;
    public Vector2 startPosition;
    public Vector2 endPosition;
    public AnimatorSet deleteAnimator;
    public AnimatorSet dragAnimator;
    public AnimatorSet restoreAnimator;
    public AnimatorSet settleAnimator;

  public DragDeleteAssetView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

    public static void animateScaleAndAlpha(
            AnimatorSet aniSet,
            View view,
            AnimatorListenerAdapter animatorListener,
            float scale,
            float alpha,
            long duration) {
        // Animating from the view's current scale and alpha lets a new animation pick up where an
        // interrupted one stopped; for example, alpha runs from 0.4 to the target instead of
        // jumping back to a fixed start.
        float scaleCurX = view.getScaleX();
        float transparencyCur = view.getAlpha();
        ObjectAnimator objectAnimatorScaleX = ObjectAnimator.ofFloat(view, SCALE_X, scaleCurX, scale);
        ObjectAnimator objectAnimatorScaleY = ObjectAnimator.ofFloat(view, SCALE_Y, scaleCurX, scale);
        ObjectAnimator objectAnimatorAlpha = ObjectAnimator.ofFloat(view, ALPHA, transparencyCur, alpha);
        aniSet.play(objectAnimatorScaleX)
                .with(objectAnimatorScaleY)
                .with(objectAnimatorAlpha);
        // Duration and interpolator apply to all three child animators; addListener adds to any
        // listeners the set already has, so a reused set fires each of them.
        aniSet.setDuration(duration);
        aniSet.setInterpolator(new DecelerateInterpolator());
        aniSet.addListener(animatorListener);
        aniSet.start();
    }

  public static void animateToPosition(
      AnimatorSet aniset, View view, AnimatorListenerAdapter animatorListener, Vector2 position) {
    // Each argument is checked for null, so a bad call fails before any animation starts.
    Checks.checkNotNull(aniset);
    Checks.checkNotNull(view);
    Checks.checkNotNull(animatorListener);
    Checks.checkNotNull(position);
    float curX = view.getX();
    float curY = view.getY();
    ObjectAnimator objectAnimatorX = ObjectAnimator.ofFloat(view, X, curX, position.x);
    ObjectAnimator objectAnimatorY = ObjectAnimator.ofFloat(view, Y, curY, position.y);
    aniset.play(objectAnimatorX).with(objectAnimatorY);
    // Moves to the absolute position in a fixed 300 ms with deceleration.
    aniset.setDuration(300L);
    aniset.setInterpolator(new DecelerateInterpolator());
    aniset.addListener(animatorListener);
    aniset.start();
  }

  /**
   * cancel runs the attached listeners' cancel and end callbacks; each field is then set to null
   * so later null checks treat that phase as idle.
   */
  public final void cancelAnimations() {
    if (dragAnimator != null) {
      dragAnimator.cancel();
      dragAnimator = null;
    }

    if (deleteAnimator != null) {
      deleteAnimator.cancel();
      deleteAnimator = null;
    }

    if (restoreAnimator != null) {
      restoreAnimator.cancel();
      restoreAnimator = null;
    }

    if (settleAnimator != null) {
      settleAnimator.cancel();
      settleAnimator = null;
    }
  }

  @Override
  protected final void onFinishInflate() {
    super.onFinishInflate();
    primaryHint = findViewById(2131427541);
    secondaryHint = findViewById(2131427540);
    hintIcon = (ImageView) findViewById(2131427539);
    deleteIcon = (ImageView) findViewById(2131427542);
    // getFraction with base 1 and parent base 1 returns the raw fraction, so both "50%" and "50%p"
    // give 0.5.
    dragThreshold = this.getContext().getResources().getDimension(2131165374);
    maxScale = this.getContext().getResources().getFraction(2131361794, 1, 1);
    dragScale = this.getContext().getResources().getFraction(2131361793, 1, 1);
    dropScale = this.getContext().getResources().getFraction(2131361795, 1, 1);
    hiddenScale = this.getContext().getResources().getFraction(2131361792, 1, 1);
    fullScale = this.getContext().getResources().getFraction(2131361796, 1, 1);
    // Starting state: the overlay is invisible, the primary hint is transparent, the hint icon has
    // zero scale and zero alpha, and the delete icon is transparent at hiddenScale.
    this.setVisibility(INVISIBLE);
    primaryHint.setAlpha(0f);
    hintIcon.setAlpha(0f);
    hintIcon.setScaleX(0f);
    hintIcon.setScaleY(0f);
    deleteIcon.setAlpha(0f);
    deleteIcon.setScaleX(hiddenScale);
    deleteIcon.setScaleY(hiddenScale);
  }



    /**
     * Only clears the drag reference; it does not cancel a running drag animation.
     */
    public static void clearAnimator(DragDeleteAssetView obj) {
      obj.dragAnimator = null;
  }
}

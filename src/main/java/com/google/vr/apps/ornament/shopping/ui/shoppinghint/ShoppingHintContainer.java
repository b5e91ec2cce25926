package com.google.vr.apps.ornament.shopping.ui.shoppinghint;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.vr.apps.ornament.R;

import java.util.ArrayList;

import unnamed.HintAnimator;
import unnamed.HintAnimatorListener;
import unnamed.HintView;

/** Container view that manages a {@link HintView} to show and hide shopping hints. */
public class ShoppingHintContainer extends FrameLayout {

  /** Listener interface for when the shopping hint is shown or hidden. */
  public interface ShoppingHintListener {
    /** Called when the shopping hint is shown. */
    public void onShown();
    /** Called when the shopping hint is hidden. */
    public void onHidden();
  }

  public final ArrayList<ShoppingHintListener> listeners = new ArrayList<>();

  /** Key of the hint being displayed, if any, used to prevent restarting an identical hint. */
  private String currentText;

  private final HintView hintView;

  public ShoppingHintContainer(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.hintView = new HintView(context);
  }

  /**
   * Shows a hint in this container displaying {@code loggingName}, unless {@code hintText} is
   * already the current hint.
   */
  public final void showHint(String hintText, String loggingName) {
    // A null hintText throws here. A null currentText means no hint is showing, so any text goes
    // on. Text equal to the current hint returns without restarting the animation or notifying
    // listeners.
    if (hintText.equals(currentText)) {
      return;
    }

    currentText = hintText;

    if (!hintView.isHidden()) {
      hintView.hide();
    }

    // The view may still be attached from an earlier call, and addView throws if the child already
    // has a parent, so it is detached first.
    ViewGroup hintViewParent = (ViewGroup) hintView.getParent();
    if (hintViewParent != null) {
      hintViewParent.removeView(hintView);
    }
    addView(hintView);
    hintView.textView.setText(loggingName);
    hintView.textView.requestLayout();

    HintView hintView = this.hintView;
    HintAnimator hintAnimator = hintView.hintAnimator;
    PropertyValuesHolder propertyValuesHolder1 = PropertyValuesHolder.ofFloat(
        "alpha", 0.0f, 1.0f);
    PropertyValuesHolder propertyValuesHolder2 = PropertyValuesHolder.ofFloat(
        "translationY", hintView.translationOffset, 0.0f);
    ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(
        hintView, propertyValuesHolder1, propertyValuesHolder2);
    animator.setDuration(320L);
    animator.addListener(new HintAnimatorListener(hintView));
    // The previous animation is cancelled even when animations are disabled, and then no new
    // animator is started.
    hintAnimator.cancel();
    if (hintAnimator.animationSettings.areAnimationsEnabled()) {
      hintAnimator.currentAnimator = animator;
      hintAnimator.currentAnimator.start();
    }

    // Listeners are told the hint is shown whether or not an animation started.
    for (ShoppingHintListener listener : listeners) {
      listener.onShown();
    }
  }

  /** Hides the rendered hint if the text matches the current hint or is empty. */
  public final void hideHint(String hintText) {
    // An empty hintText hides whatever is showing. A null hintText throws.
    if (!hintText.equals(currentText) && !hintText.isEmpty()) {
      return;
    }
    setBackgroundResource(R.color.hint_container_background);
    hintView.hide();
    // Clearing the key lets showHint display the same text again.
    currentText = null;
    // Listeners are notified even when no hint was showing.
    for (ShoppingHintListener listener : listeners) {
      listener.onHidden();
    }
  }
}

package com.google.vr.apps.ornament.app.ui.camera.shutterbutton;

import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.view.ViewPropertyAnimator;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageButton;

import com.google.vr.apps.ornament.R;

import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.PendingShutterRunnable;
import unnamed.PressAnimationListener;
import unnamed.PressAnimationUpdateListener;
import unnamed.SetEnabledRunnable;
import unnamed.ShutterListener;
import unnamed.ShutterModeStyle;
import unnamed.TouchTracker;

/**
 * Shutter button widget that draws itself according to its mode (photo, video, cancel or
 * confirm).
 */
public class ShutterButton extends ImageButton {
  /**
   * Shutter button modes.
   */
  public enum Mode { PHOTO, VIDEO, CANCEL, PHOTO_CONFIRM, VIDEO_CONFIRM }

  private static final int ANIMATION_DURATION_MS = 250;
  private static final int PRESSED_SCALE_ANIMATION_DURATION_MS = 100;
  private static final int PRESSED_ANIMATION_DURATION_MS = 50;
  // Scaling factor to apply when a shutter button is first pressed.
  private static final float PRESSED_SCALE = 1.06f;

  // Absolute size of the shutter button as a whole.
  private int size;
  // Default radius of the main circle.
  public int normalRadius;
  // Default radius of the press ring.
  public int pressedRadius;
  // Absolute radius of the circle showing the recording.
  public int recordRadius;
  // Radius of the circle drawn with the pressed paint.
  public int innerRadius;
  // Absolute radius of the press ring.
  public int pressRadius;
  // Absolute radius of the main (white) circle.
  public int mainRadius;
  // Color of the circle shown over the main circle.
  private int pressedColor;
  // Color of the press ring.
  private int ringColor;
  // Absolute color for the main (white) circle.
  public int fillColor;

  public int ringWidth;

  private int centerX;
  private int centerY;

  // Paint for drawing the main circle.
  public Paint fillPaint;
  // Paint for drawing the pressed circle shown over the main circle.
  public Paint pressedPaint;
  // Paint for drawing the press ring.
  public Paint ringPaint;
  // Paint for drawing the recording circle.
  private Paint recordPaint;

  private Interpolator linearInterpolator;
  // Standard fast out slow in interpolator used as the interpolator for scale interpolation.
  public Interpolator fastOutSlowInterpolator;

  public Interpolator pressInterpolator;
  public Interpolator releaseInterpolator;

  // Bounds of the main circle, used for the outline and the long-press hit test.
  public RectF bounds;

  public Drawable icon;
  private Rect iconBounds;

  public ValueAnimator pressAnimator;
  public ValueAnimator ringAnimator;

  public AnimatorSet animatorSet;

  public boolean showPressRing;
  public boolean showIndicator;

  public float scale;
  private float drawScale;

  private boolean wasPressed;

  // Set while a long press is in progress.
  public final AtomicBoolean longPressed = new AtomicBoolean(false);
  private TouchTracker touchTracker;

  public ShutterListener shutterListener;

  public Runnable pendingRunnable = new PendingShutterRunnable(this);

  public boolean clickEnabled = true;
  public Mode mode = Mode.PHOTO;

  // Sizes of the center circle and of the ring, as the mode animation drives them.
  public int centerSize;
  public int ringSize;
  public AnimatorSet modeAnimator;
  public Interpolator interpolator;
  public boolean animating;
  
  public ShutterButton(Context context, AttributeSet attributes) {
    super(context, attributes);

    // A hardware layer lets the scale animations transform cached pixels instead of redrawing
    // every frame.
    setLayerType(View.LAYER_TYPE_HARDWARE, null);

    ringWidth = getResources().getDimensionPixelSize(R.dimen.shutter_ring_width);
    touchTracker = new TouchTracker(new LongPressListener());
    size = getResources().getDimensionPixelSize(R.dimen.shutter_button_size);
    normalRadius = getResources().getDimensionPixelSize(R.dimen.shutter_normal_radius);
    pressedRadius = getResources().getDimensionPixelSize(R.dimen.shutter_pressed_radius);
    // The press ring starts at its pressed size, the same value setMode resets it to.
    pressRadius = pressedRadius;
    centerSize = 2 * normalRadius;
    ringSize = 2 * pressedRadius;
    getResources().getDimensionPixelSize(R.dimen.shutter_record_radius);
    getResources().getDimensionPixelSize(R.dimen.shutter_inner_radius);
    getResources().getDimensionPixelSize(R.dimen.shutter_icon_size);

    fillColor = Color.WHITE;
    pressedColor = getResources().getColor(R.color.shutter_pressed, null);
    getResources().getColor(R.color.shutter_disabled, null);
    ringColor = getResources().getColor(R.color.shutter_ring, null);
    int recordColor = getResources().getColor(R.color.shutter_record, null);

    fillPaint = new Paint();
    fillPaint.setAntiAlias(true);
    fillPaint.setColor(fillColor);
    pressedPaint = new Paint(fillPaint);
    pressedPaint.setColor(pressedColor);
    scale = 1f;
    ringPaint = new Paint(fillPaint);
    ringPaint.setColor(ringColor);
    new Paint(fillPaint);
    recordPaint = new Paint(fillPaint);
    recordPaint.setColor(recordColor);
    // This must follow creation of pressedPaint and ringPaint, and the reads of normalRadius and
    // pressedRadius, because setMode uses all of them.
    setMode(mode);

    fastOutSlowInterpolator = AnimationUtils.loadInterpolator(getContext(),
        android.R.interpolator.fast_out_slow_in);
    interpolator = fastOutSlowInterpolator;
    linearInterpolator = new LinearInterpolator();
    pressInterpolator = AnimationUtils.loadInterpolator(getContext(), R.anim.shutter_press);
    releaseInterpolator = AnimationUtils.loadInterpolator(getContext(), R.anim.shutter_release);
    AnimationUtils.loadInterpolator(getContext(), R.anim.shutter_mode);

    bounds = new RectF();

    getResources().getDrawable(R.drawable.shutter_background, null);

    icon = getResources().getDrawable(R.drawable.shutter_icon, null);

    int iconWidth = icon.getIntrinsicWidth();
    int iconHeight = icon.getIntrinsicHeight();
    iconBounds = new Rect(0, 0, iconWidth, iconHeight);
    iconBounds.width();

    new ArgbEvaluator();

    drawScale = 1;

    setOutlineProvider(new RoundOutlineProvider());

    updateContentDescription(mode);
  }

  /**
   * Applies the mode's style and resets radii, ring visibility, pressed state and scale.
   * setPressed(false) can reach drawableStateChanged, which starts the release animation if the
   * button was pressed.
   */
  public final void setMode(Mode newMode) {
    mode = newMode;

    ShutterModeStyle drawables = ShutterModeStyle.forMode(newMode, getResources());
    innerRadius = drawables.innerRadius;
    pressedPaint.setAlpha(drawables.pressedAlpha);
    recordRadius = drawables.recordRadius;

    // Only photo mode zeroes the ring alpha. Other modes keep whatever alpha ringPaint already
    // had.
    if (mode == Mode.PHOTO) {
      // Hide the press ring in photo mode.
      ringPaint.setAlpha(0);
    }

    mainRadius = normalRadius;
    pressRadius = pressedRadius;

    showPressRing = false;

    setPressed(false);
    setScaleX(1f);
    setScaleY(1f);

    invalidate();
  }

  /** Draws the mode's style. */
  public final void showMode(Mode newMode) {
    setMode(newMode);
  }

  /** Tells accessibility of the new mode. */
  public final void onModeChanged(Mode newMode) {
    updateContentDescription(newMode);
  }

  /**
   * Updates the content description for the given mode.
   */
  public final void updateContentDescription(Mode currentMode) {
    int stringId;
    // Both confirm modes share one description. PHOTO falls through to the last branch.
    if (currentMode == Mode.PHOTO_CONFIRM || currentMode == Mode.VIDEO_CONFIRM) {
      stringId = R.string.shutter_confirm_description;
    } else if (currentMode == Mode.CANCEL) {
      stringId = R.string.shutter_cancel_description;
    } else if (currentMode == Mode.VIDEO) {
      stringId = R.string.shutter_video_description;
    } else {
      stringId = R.string.shutter_photo_description;
    }
    setContentDescription(getResources().getString(stringId));
  }

  @Override
  public boolean performClick() {
    // With clicks disabled, neither the standard click handling nor the listener runs, and the
    // click is reported as unhandled.
    if (!clickEnabled) {
      return false;
    }

    boolean performed = super.performClick();
    // The listener is told only while the button is visible, after the standard click handling has
    // run.
    if (getVisibility() == VISIBLE && shutterListener != null) {
      shutterListener.onShutterClicked();
    }
    return performed;
  }

  /**
   * Animates the button's scale and, in photo mode, the press indicator.
   *
   * @param pressed Whether the shutter button is currently being pressed.
   */
  private void animatePress(boolean pressed, int duration) {
    // While pressAnimator runs, press changes are ignored entirely, including the scale change.
    if (pressAnimator != null && pressAnimator.isRunning()) {
      return;
    }

    if (pressed) {
      animateScale(PRESSED_SCALE, PRESSED_SCALE_ANIMATION_DURATION_MS).start();
    } else {
      resetScale();
    }

    // Only photo mode animates the press indicator. Other modes only scale.
    if (mode != Mode.PHOTO) {
      return;
    }

    // The fraction runs 0 to 1 on press and 1 to 0 on release.
    ValueAnimator animator = ValueAnimator.ofFloat(pressed ? new float[] {0.0f, 1.0f}
            : new float[] {1.0f, 0.0f});
    animator.setDuration(PRESSED_ANIMATION_DURATION_MS);
    animator.setInterpolator(linearInterpolator);
    animator.addUpdateListener(new PressAnimationUpdateListener(this));

    animator.addListener(new PressAnimationListener(this, pressed));
    animator.start();
  }

  public final void resetScale() {
    animateScale(1f, ANIMATION_DURATION_MS).start();
  }

  /**
   * Returned unstarted so the caller decides when to start it. A scale of 1.06 turns a 100 px
   * button into 106 px.
   */
  private final ViewPropertyAnimator animateScale(final float scale, int duration) {
    ViewPropertyAnimator animator = animate();
    animator.setDuration(duration);
    animator.setInterpolator(fastOutSlowInterpolator);
    animator.scaleX(scale).scaleY(scale);
    return animator;
  }

  @Override
  public void onDraw(Canvas canvas) {
    // Circles are drawn back to front: main fill, pressed overlay, press ring, record circle. Each
    // covers the ones before it.
    canvas.drawCircle(centerX, centerY, mainRadius * drawScale, fillPaint);
    if (pressedPaint.getAlpha() > 0) {
      canvas.drawCircle(centerX, centerY, innerRadius * drawScale, pressedPaint);
    }
    boolean recording = mode == Mode.VIDEO || mode == Mode.VIDEO_CONFIRM;
    if (showPressRing) {
      canvas.drawCircle(centerX, centerY, pressRadius * drawScale, ringPaint);
    }

    // The record circle shows in both video modes or when showIndicator is set, and only with a
    // positive radius.
    if (recording || showIndicator) {
      if (recordRadius > 0) {
        canvas.drawCircle(centerX, centerY, recordRadius * drawScale, recordPaint);
      }
    }
  }

  /**
   * Square of side 2 * mainRadius * drawScale around the centre. The radius is truncated to int.
   * Centre (50, 50) and radius 30 give (20, 20, 80, 80).
   */
  private final void updateBounds() {
    int scaledRadius = (int) (mainRadius * drawScale);
    int left = centerX - scaledRadius;
    int top = centerY - scaledRadius;
    int right = left + 2 * scaledRadius;
    int bottom = top + 2 * scaledRadius;
    bounds.set(left, top, right, bottom);
  }

  /**
   * Because the state is applied later, isEnabled() still returns the old value right after this
   * call.
   */
  @Override
  public void setEnabled(final boolean enabled) {
    // The change is applied later through the view's message queue.
    post(new SetEnabledRunnable(this, enabled));
  }

  @Override
  protected void drawableStateChanged() {
    super.drawableStateChanged();
    boolean pressed = isPressed();
    // Acts only when the pressed state changes. A disabled button records the change without
    // animating.
    if (pressed != wasPressed) {
      if (isEnabled()) {
        animatePress(pressed, PRESSED_ANIMATION_DURATION_MS);
      }
      wasPressed = pressed;
    }
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent event) {
    // Cancel press actions if finger is sliding out.
    boolean outOfBounds = event.getX() < 0 || event.getY() < 0 ||
        event.getX() >= getWidth() || event.getY() >= getHeight();
    // Pointer down/up and move events are only handled once they leave the button's bounds.
    if (event.getActionMasked() != MotionEvent.ACTION_POINTER_DOWN &&
        event.getActionMasked() != MotionEvent.ACTION_POINTER_UP &&
        event.getActionMasked() != MotionEvent.ACTION_MOVE || outOfBounds) {
      // Every event reaching this point ends an active long press: down, up, cancel, or any event
      // outside the view. In-bounds moves do not.
      if (outOfBounds) {
        touchTracker.cancel();
      } else {
        touchTracker.onTouchEvent(event);
      }
      if (longPressed.compareAndSet(true, false) && shutterListener != null) {
        shutterListener.onLongPressEnded();
      }
    }
    // The superclass still gets every event, so normal press and click handling continue.
    return super.dispatchTouchEvent(event);
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    // Integer division: a 101 px width gives centerX 50.
    centerX = w / 2;
    centerY = h / 2;
    updateBounds();
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // The measure specs are ignored, so the button is always size by size pixels.
    updateBounds();
    setMeasuredDimension(size, size);
  }

  @Override
  public Drawable getDrawable() {
    return getBackground();
  }

  @Override
  public void buildDrawingCache(boolean autoScale) {
    invalidate();
    super.buildDrawingCache(autoScale);
  }

  // Applies the enabled state directly, bypassing the deferred setEnabled above.
  public static void callSuperSetEnabled(ShutterButton shutterButton, boolean enabled) {
    shutterButton.superSetEnabled(enabled);
  }

  // Notifies the listener of a long press inside the button.
  final class LongPressListener extends GestureDetector.SimpleOnGestureListener {
    @Override
    public final void onLongPress(MotionEvent e) {
      // The hit test uses the square bounds, so corners outside the circle still count.
      if (!bounds.contains(e.getX(), e.getY())  || !clickEnabled) {
        return;
      }
      // compareAndSet fires onLongPressStarted once per long press, until dispatchTouchEvent
      // clears the flag.
      if (longPressed.compareAndSet(false, true) && shutterListener != null) {
        shutterListener.onLongPressStarted();
      }
    }
  }

  /**
   * Outlines the button as a rounded rect around the main circle.
   */
  final class RoundOutlineProvider extends ViewOutlineProvider {
    @Override
    public final void getOutline(View view, Outline outline) {
      Rect rect = new Rect();
      bounds.round(rect);
      // With drawScale 1 the rect is 2 * mainRadius wide, so this corner radius makes the outline
      // a circle.
      outline.setRoundRect(rect, mainRadius);
    }
  }

  /**
   * Lets callSuperSetEnabled reach View.setEnabled without the deferral in the override.
   */
  private void superSetEnabled(boolean enabled) {
    super.setEnabled(enabled);
  }
}

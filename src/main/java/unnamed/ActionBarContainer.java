/*
 * Base ViewGroup for action-bar-style containers. It resolves a themed context when constructed,
 * fades its own visibility through alpha animations, and offers static helpers that measure and
 * place children along a row. animateVisibility and setVisibility share pendingAnimation, and each
 * cancels it before acting. The fade passes visibilityListener both the animation and the target
 * visibility. Touch and hover events are always consumed, but a gesture is forwarded to the
 * ViewGroup handling only if its opening event was handled. On a configuration change the content
 * height is read again from the action bar style, and the menu presenter's reserve flag is
 * refreshed.
 */
package unnamed;

import com.google.vr.apps.ornament.R;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.support.v7.widget.ActionMenuView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

public abstract class ActionBarContainer extends ViewGroup {

  public ActionMenuView actionMenu;
  /**
   * Animation that animateVisibility and setVisibility cancel before changing visibility, whenever
   * it is non-null.
   */
  protected ObjectHolder pendingAnimation;

  /** Sets the visibility at once, with no animation: the visibility listener's start and end. */
  final void setVisibilityNow(int visibility) {
    super.setVisibility(visibility);
  }
  public MenuPresenter menuPresenter;

  /**
   * Context for the bar's content. It is a ContextThemeWrapper over actionBarTheme when the theme
   * resolves that attribute to a non-zero resource; otherwise it is the constructor's context.
   */
  public final Context themedContext;
  public int contentHeight;

  protected final Releasable visibilityListener = new Releasable(this);
  private boolean touchIgnored;
  private boolean hoverIgnored;

  ActionBarContainer(Context context) {
    this(context, null);
  }

  public ActionBarContainer(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ActionBarContainer(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    TypedValue themeResource = new TypedValue();
    // resolveAttribute with resolveRefs true follows references. A zero resourceId means no theme
    // resource was found to wrap, so the plain context is kept.
    if (context.getTheme().resolveAttribute(R.attr.actionBarTheme, themeResource, true) &&
            themeResource.resourceId != 0) {
      themedContext = new ContextThemeWrapper(context, themeResource.resourceId);
    } else {
      themedContext = context;
    }
  }

  public void setContentHeight(int height) {
    throw null;
  }

  /**
   * Starts an alpha fade toward the requested visibility and returns the animation so the caller
   * can chain or cancel it.
   */
  public final ObjectHolder animateVisibility(final int visibility, long duration) {
    if (pendingAnimation != null) {
      pendingAnimation.cancelAnimation();
    }
    if (visibility == View.VISIBLE) {
      // Only a view that is not yet visible is reset to transparent first. A view that is already
      // visible fades from its current alpha rather than jumping to 0.
      if (getVisibility() != VISIBLE) {
        setAlpha(0f);
      }
      final ObjectHolder anim = ViewCompat.animate(this);
      anim.setAlpha(1f);
      anim.setAnimationDuration(duration);
      visibilityListener.set(anim, View.VISIBLE);
      anim.setAnimationListener(visibilityListener);
      return anim;
    } else {
      // Any target other than VISIBLE fades out. The view's own visibility is not changed here;
      // the target value goes to visibilityListener along with the animation.
      final ObjectHolder anim = ViewCompat.animate(this);
      anim.setAlpha(0f);
      anim.setAnimationDuration(duration);
      visibilityListener.set(anim, visibility);
      anim.setAnimationListener(visibilityListener);
      return anim;
    }
  }

  /**
   * Measures child with at most widthRemaining pixels and returns the width left over, clamped at
   * 0. For example, 100 remaining with a 30-wide child gives 70, and with a 120-wide child gives
   * 0.
   */
  public static final int measureChildRemaining(View child, int widthRemaining, int heightMeasureSpec) {
    child.measure(View.MeasureSpec.makeMeasureSpec(widthRemaining, View.MeasureSpec.AT_MOST),
            heightMeasureSpec);
    widthRemaining = Math.max(0, widthRemaining - child.getMeasuredWidth());
    return widthRemaining;
  }

  /**
   * Places an already measured child vertically centred in a band of the given height and returns
   * the signed horizontal advance. With startIsMax the child ends at startX and the result is
   * -width; otherwise it starts at startX and the result is +width. For example, height 48 with a
   * 20-high child at startY 0 gives top 14 and bottom 34.
   */
  public static final int layoutChildVertical(View child, int startX, int startY, int height, boolean startIsMax) {
    final int childWidth = child.getMeasuredWidth();
    final int childHeight = child.getMeasuredHeight();
    final int childTop = startY + (height - childHeight) / 2;
    int delta;
    if (startIsMax) {
      delta = -childWidth;
      child.layout(startX - childWidth /* left */, childTop /* top */,
              startX /* right */, childTop + childHeight /* bottom */);
    } else {
      delta = childWidth;
      child.layout(startX /* left */, childTop /* top */,
              startX + childWidth /* right */,
              childTop + childHeight /* bottom */);
    }
    return delta;
  }

  /**
   * Moves coord left by subtracting or right by adding. For example, coord 50 with move 10 gives
   * 40 or 60.
   */
  public static int offsetByDirection(int coord, int move, boolean moveHorizontalCoordinateLeft) {
    return moveHorizontalCoordinateLeft ? coord - move : coord + move;
  }

  @Override
  public final void setVisibility(int visibility) {
    // A call that would not change visibility is ignored, so a running fade is cancelled only by a
    // real change.
    if (visibility != getVisibility()) {
      if (pendingAnimation != null) {
        pendingAnimation.cancelAnimation();
      }
      super.setVisibility(visibility);
    }
  }

  @Override
  public boolean onHoverEvent(MotionEvent ev) {
    int action = ev.getActionMasked();
    // A sequence whose enter event was not handled by super is not passed on until it ends.
    if (action == MotionEvent.ACTION_HOVER_ENTER) {
      hoverIgnored = false;
    }
    if (!hoverIgnored) {
      boolean handled = super.onHoverEvent(ev);
      if (action == MotionEvent.ACTION_HOVER_ENTER) {
        if (!handled) {
          hoverIgnored = true;
        }
      }
    }

    if (action == MotionEvent.ACTION_HOVER_EXIT || action == MotionEvent.ACTION_CANCEL) {
      hoverIgnored = false;
    }
    // Always reports the event as handled, so hover events never fall through to views beneath the
    // container.
    return true;
  }

  @Override
  public boolean onTouchEvent(MotionEvent ev) {
    int action = ev.getActionMasked();
    // A gesture whose down event was not handled by super is not passed on until it ends.
    if (action == MotionEvent.ACTION_DOWN) {
      touchIgnored = false;
    }
    if (!touchIgnored) {
      boolean handled = super.onTouchEvent(ev);
      if (action == MotionEvent.ACTION_DOWN) {
        if (!handled) {
          touchIgnored = true;
        }
      }
    }

    if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
      touchIgnored = false;
    }
    // Always reports the event as handled, so touches never fall through to views beneath the
    // container, even while the gesture is ignored.
    return true;
  }

  @Override
  protected final void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    // The style is read again here because its dimensions can differ between configurations.
    TypedArray a = getContext().obtainStyledAttributes(null, ActionMenuStyleables.attrs,
        R.attr.actionBarStyle, 0);
    setContentHeight(a.getLayoutDimension(13, 0));
    // The TypedArray must be recycled after its last read.
    a.recycle();
    // With a presenter attached, reserveSpace is recomputed from the presenter's context, and if a
    // menu is attached, overflow space is reserved on it.
    if (menuPresenter != null) {
      menuPresenter.reserveSpace = Guard.check(
          menuPresenter.context);
      if (menuPresenter.menu != null) {
        menuPresenter.menu.setOverflowReserved(true);
      }
    }
  }

}

package com.google.vr.apps.ornament.shopping.ui;

import android.content.Context;
import android.content.res.Resources;
import android.support.design.bottomsheet.BottomSheetBehavior;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.google.vr.apps.ornament.R;

import unnamed.EventLogger;
import unnamed.Injectors;
import unnamed.ShelfGestureListener;
import unnamed.ShelfStateCallback;
import unnamed.ShoppingUiComponent;

/** Shopping shelf hosting a bottom sheet. */
public class ShoppingBottomShelf extends  CoordinatorLayout {
  static {
    ShoppingBottomShelf.class.getSimpleName();
  }

  private final GestureDetector gestureDetector =
      new GestureDetector(new ShelfGestureListener(this));

  public BottomSheetBehavior<View> behavior;

  public EventLogger shelfListener;

  public interface Injector extends ShoppingUiComponent {
    void inject(ShoppingBottomShelf shelf);
  }

  public ShoppingBottomShelf(Context context, AttributeSet attrs) {
    super(context, attrs);

    ((Injector) Injectors.fromContext(context)).inject(this);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();

    // The product grid's layout params must carry a BottomSheetBehavior, or from() throws. The
    // sheet starts expanded.
    behavior = BottomSheetBehavior.from(findViewById(R.id.product_grid));
    expand();
  }

  /**
   * behavior is null until onFinishInflate, so expand, collapse and the other methods must not run
   * before inflation.
   */
  public final void expand() {
    behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
  }

  public final void collapse() {
    behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
  }

  public final boolean isCollapsed() {
    return behavior.j == BottomSheetBehavior.STATE_COLLAPSED;
  }

  public final void setStateCallback(BottomSheetBehavior.BottomSheetCallback callback) {
    // Each call replaces whatever o held, so only the latest callback is wrapped.
    behavior.o = new ShelfStateCallback(this, callback);
  }

  /**
   * Expands the sheet if the tap happens within the peek area. It's identified by checking if the
   * sheet is collapsed and the touch point is within the sheet's peek height from the bottom of
   * the screen.
   *
   * @param e the touch event
   * @return true if the sheet gets expanded.
   */
  public final boolean expandOnTapNearPeek(MotionEvent e) {
    // Get the tap distance from the bottom of the screen.
    int tapToBottom = Resources.getSystem().getDisplayMetrics().heightPixels - (int) e.getY();
    if (behavior.j == BottomSheetBehavior.STATE_COLLAPSED && tapToBottom < behavior.getPeekHeight()) {
      expand();
      return true;
    } else {
      return false;
    }
  }

  @Override
  public boolean onTouchEvent(MotionEvent ev) {
    // Events the detector consumes stop here. All others go on to CoordinatorLayout.
    if (gestureDetector.onTouchEvent(ev)) {
      return true;
    }
    return super.onTouchEvent(ev);
  }
}

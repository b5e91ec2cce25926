/*
 * Logs two shopping events for a horizontal carousel. End-of-category is logged when the scroll
 * reaches its right end, and carousel-scrolled when a touch that moved the content lifts. Both
 * read the menu through menuHolder, which must be set before the view can reach its end. The
 * end-of-category event goes out only while the menu's loading flag is false, and setting that
 * flag holds back repeats.
 */
package com.google.vr.apps.ornament.shopping.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

import unnamed.ShoppingLogEvent;

/**
 * Detects end-of-list boundaries and whether the user has scrolled the carousel.
 */
public class DiscreteScrollDetectingHorizontalScrollView extends HorizontalScrollView {
  static final class MenuHolder {
    public final ShoppingMenu menu;

    MenuHolder(ShoppingMenu menu) {
      this.menu = menu;
    }
  }

  public MenuHolder menuHolder;
  /**
   * This is set by any scroll change and cleared on ACTION_UP, so each lift logs at most once.
   */
  private boolean hasScrolled = false;

  public DiscreteScrollDetectingHorizontalScrollView(
      Context context,
      AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected void onScrollChanged(int l, int t, int oldl, int oldt) {
    hasScrolled = true;
    // This is the largest scroll offset. For example, a 2000 px child in a 1080 px view with 16 px
    // padding on each side gives 2000 − 1080 + 32 = 952.
    int maxScrollX =
        getChildAt(0).getWidth() - getWidth() + getPaddingLeft() + getPaddingRight();
    if (l == maxScrollX) {
      MenuHolder holder = menuHolder;
      // The loading flag stops this from logging again while the view stays at its end.
      if (!holder.menu.loading) {
        holder.menu.loading = true;
        holder.menu.stateProvider.log(ShoppingLogEvent.DEFAULT_INSTANCE.newBuilder()
            .setEventType(ShoppingLogEvent.EventType.END_OF_CATEGORY_REACHED)
            .setQueryIndex(holder.menu.selectedQuery.getIndex()));
      }
    }
    super.onScrollChanged(l, t, oldl, oldt);
  }

  @Override
  public boolean onTouchEvent(MotionEvent ev) {
    // Only a lift after scrolling logs, so a plain tap leaves hasScrolled false and logs nothing.
    if (ev.getAction() == MotionEvent.ACTION_UP && hasScrolled) {
      MenuHolder holder = menuHolder;
      if (holder != null) {
        holder.menu.stateProvider.log(ShoppingLogEvent.DEFAULT_INSTANCE.newBuilder()
            .setEventType(ShoppingLogEvent.EventType.CAROUSEL_SCROLLED)
            .setQueryIndex(holder.menu.selectedQuery.getIndex()));
      }
      hasScrolled = false;
    }
    return super.onTouchEvent(ev);
  }
}

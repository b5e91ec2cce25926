/*
 * Drives drag gestures for a browser sheet through its BrowserSheetBehavior, whose fields it reads
 * and writes directly. It captures only the sheet's own view, and only when touches aren't blocked
 * and nested content isn't scrolling. Each move pins the sheet horizontally, clamps it vertically
 * and resizes the scrolling child. A release either collapses or hides the sheet, or flings it and
 * posts a settle toward state 3.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.google.vr.apps.ornament.app.ui.browser.BrowserSheetBehavior;

/** Logic to handle drag events for the Browser Sheet. */
public final class BrowserSheetDragCallback extends DragHelperCallback {
  final BrowserSheetBehavior sheet;

  public BrowserSheetDragCallback(BrowserSheetBehavior sheet) {
    this.sheet = sheet;
  }

  @Override
  public void onViewDragStateChanged(int state) {
    // blockTouches is true only while the drag state is 1, and any other state clears it.
    sheet.blockTouches = (state == 1);
  }

  @Override
  public void onViewPositionChanged(View changedView, int left, int top) {
    View scrollingWidget = (View) sheet.scrollingChildRef.get();
    if (scrollingWidget == null) {
      return;
    }
    // Adjust the height of the scrolling widget.
    int height =
        Math.max(0, sheet.parentHeight - changedView.getTop() - scrollingWidget.getTop());
    // With parentHeight 1000, sheet top 300 and widget top 50, the height is 650; Math.max keeps
    // it at 0 once the sheet drops past the widget.
    ViewGroup.LayoutParams params = scrollingWidget.getLayoutParams();
    params.height = height;
    scrollingWidget.setLayoutParams(params);
  }

  @Override
  public int clampViewPositionHorizontal(View child, int left) {
    // Returning the current left keeps the sheet from moving sideways.
    return child.getLeft();
  }

  @Override
  public int clampViewPositionVertical(View child, int top) {
    // With collapsedOffset 200 and parentHeight 1000, a drag to 50 stops at 200 and one to 1200
    // stops at 1000.
    return MathUtils.clamp(top, sheet.collapsedOffset, sheet.parentHeight);
  }

  @Override
  public int getViewVerticalDragRange() {
    return sheet.parentHeight;
  }

  @Override
  public boolean tryCaptureView(View child, int pointerId) {
    if (sheet.blockTouches) {
      return false;
    }
    if (sheet.touchingScrollingChild) {
      return false;
    }
    // Only when expanded and on the tracked pointer does content that can still scroll upward keep
    // the gesture.
    if (sheet.isExpanded() && sheet.activePointerId == pointerId) {
      View scroll = (View) sheet.scrollingChildRef.get();
      if (scroll != null && scroll.canScrollVertically(-1)) {
        // Let the content scroll up
        return false;
      }
    }
    return sheet.viewRef != null && sheet.viewRef.get() == child;
  }

  @Override
  public void onViewReleased(View releasedChild, float xvel, float yvel) {
    int top = releasedChild.getTop();
    // A release below the expanded offset never flings: a downward velocity collapses the sheet,
    // and any other velocity hides it.
    if (top > sheet.expandedOffset) {
      if (yvel > 0) {
        sheet.collapse();
      } else {
        sheet.hide();
      }
      return;
    }
    // Fling vertically between the collapsed and expanded offsets.
    int left = releasedChild.getLeft();
    DragHelper dragHelper = sheet.viewDragHelper;
    // The fling reads the helper's captured view and velocity tracker, which are valid only while
    // a release is being handled.
    if (!dragHelper.releaseInProgress) {
      throw new IllegalStateException(
          "Cannot flingCapturedView outside of a call to Callback#onViewReleased");
    }
    // Passing left as both horizontal bounds keeps the fling vertical, between collapsedOffset and
    // expandedOffset.
    dragHelper.scroller.fling(
        dragHelper.capturedView.getLeft(),
        dragHelper.capturedView.getTop(),
        (int) dragHelper.velocityTracker.getXVelocity(dragHelper.activePointerId),
        (int) dragHelper.velocityTracker.getYVelocity(dragHelper.activePointerId),
        left,
        left,
        sheet.collapsedOffset,
        sheet.expandedOffset);
    dragHelper.setDragState(2);
    // The settle runnable keeps advancing the helper and then sets state 3.
    sheet.postSettle(releasedChild, 3);
  }
}

/*
 * Adds bottom spacing under only the last item of a list and sets it to zero for every other item.
 */
package unnamed;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

final class BottomSpacingDecoration extends df {

  private final int bottomOffset;

  @Override
  public final void e(Rect rect, View view, kt recyclerViewState) {
    int position = -1;
    kw childViewHolder = RecyclerView.f(view);
    if (childViewHolder != null) {
      position = childViewHolder.a();
    }
    // Only the position equal to recyclerViewState.a() minus one gets bottomOffset; if that value
    // is 5, only position 4 does. A view with no holder keeps -1, which matches only when a()
    // returns 0.
    rect.bottom = position == recyclerViewState.a() - 1 ? bottomOffset : 0;
  }

  public BottomSpacingDecoration(int bottomOffset) {
    this.bottomOffset = bottomOffset;
  }
}

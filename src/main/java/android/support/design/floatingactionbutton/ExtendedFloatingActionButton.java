/*
 * Declares an extended floating action button and a CoordinatorLayout behavior that reacts to app
 * bars and bottom-sheet views among the button's dependencies. The behavior reads autoHide and
 * autoShrink flags from XML. On each layout pass and each dependency change, it routes
 * AppBarLayout dependencies to updateFromAppBar and bottom-sheet dependencies to
 * updateFromBottomSheet. Both helpers first ask matchesAnchor whether the dependency concerns this
 * button. For a matching bottom sheet, the button shrinks or extends depending on how high the
 * sheet's top sits relative to it.
 */
package android.support.design.floatingactionbutton;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.support.design.appbar.AppBarLayout;
import android.support.design.bottomsheet.BottomSheetBehavior;
import android.support.design.button.MaterialButton;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.List;

import unnamed.CornerRadiusProperty;
import unnamed.DescendantRects;
import unnamed.FabBehaviorAttrs;
import unnamed.HeightProperty;
import unnamed.WidthProperty;

// Members without a body in this build throw NoSuchMethodError.
public final class ExtendedFloatingActionButton extends MaterialButton implements CoordinatorLayout.AttachedBehavior {
  public static int getVisibilityState() {
    throw new NoSuchMethodError();
  }

  public static void extend() {
    throw new NoSuchMethodError();
  }

  public static void shrink() {
    throw new NoSuchMethodError();
  }

  static {
    new WidthProperty(Float.class, "width");
    new HeightProperty(Float.class, "height");
    new CornerRadiusProperty(Float.class, "cornerRadius");
  }

  protected ExtendedFloatingActionButton() {
    super(null);
  }

  @Override
  protected final void onAttachedToWindow() {
    throw new NoSuchMethodError();
  }

  @Override
  protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    throw new NoSuchMethodError();
  }

  @Override
  public final CoordinatorLayout.Behavior<ExtendedFloatingActionButton> getBehavior() {
    throw new NoSuchMethodError();
  }

  @Override
  public final void setVisibility(int visibility) {
    throw new NoSuchMethodError();
  }

  /**
   * Holds the two flags and one reusable rectangle. onLayoutChild and the three-argument a both
   * feed dependencies into the same two update helpers, so the decision rules live in one place.
   */
  public static class ExtendedFloatingActionButtonBehavior<T extends ExtendedFloatingActionButton>
      extends CoordinatorLayout.Behavior {
    /**
     * Created on first use by updateFromAppBar and reused afterwards, so repeated layout passes
     * don't allocate a new Rect each time.
     */
    private Rect anchorBounds;
    /**
     * These defaults equal the fallbacks used by the attribute constructor, so a behavior built
     * with the no-arg constructor acts like one whose XML sets neither attribute.
     */
    private boolean autoHide = false;
    private boolean autoShrink = true;

    public ExtendedFloatingActionButtonBehavior() {
    }

    public ExtendedFloatingActionButtonBehavior(Context context, AttributeSet attrs) {
      super(context, attrs);
      // Both flags are read with the same defaults as the field initializers. recycle must come
      // after the last read, because a TypedArray can't be used once it is returned to the pool.
      TypedArray localTypedArray = context.obtainStyledAttributes(attrs, FabBehaviorAttrs.styleable);
      autoHide = localTypedArray.getBoolean(FabBehaviorAttrs.autoHideIndex, false);
      autoShrink = localTypedArray.getBoolean(FabBehaviorAttrs.autoShrinkIndex, true);
      localTypedArray.recycle();
    }
    
    /**
     * True only when the view's layout params are CoordinatorLayout.LayoutParams and their field a
     * holds a BottomSheetBehavior. Any other layout params type, or any other value in a, gives
     * false.
     */
    private static boolean hasBottomSheetBehavior(View paramView)
    {
      ViewGroup.LayoutParams layoutParams = paramView.getLayoutParams();
      if ((layoutParams instanceof CoordinatorLayout.LayoutParams)) {
        return ((CoordinatorLayout.LayoutParams)layoutParams).a instanceof BottomSheetBehavior;
      }
      return false;
    }

    /**
     * Returns true only when all three conditions hold: autoHide or autoShrink is set, the
     * button's layout-params field f equals the view's id, and getVisibilityState() returns 0.
     * With neither flag set, the other checks are skipped. A dependency whose id doesn't match is
     * therefore ignored by both update helpers.
     */
    private final boolean matchesAnchor(View paramView, ExtendedFloatingActionButton paramExtendedFVAB)
    {
      CoordinatorLayout.LayoutParams localParams = (CoordinatorLayout.LayoutParams)paramExtendedFVAB.getLayoutParams();
      if ((this.autoHide) || (this.autoShrink)) {
        if (localParams.f == paramView.getId())
        {
          if (ExtendedFloatingActionButton.getVisibilityState() == 0) {
            return true;
          }
        }
        else {
          return false;
        }
      }
      return false;
    }

    /**
     * For a matching app bar, this measures the bar's rectangle in the container's coordinates
     * into the shared anchorBounds before reading its bottom edge. It returns false without
     * touching anything when the bar doesn't match.
     */
    private final boolean updateFromAppBar(CoordinatorLayout paramCoordinatorLayout, AppBarLayout paramAppBarLayout, ExtendedFloatingActionButton paramExtendedFVAB)
    {
      if (matchesAnchor(paramAppBarLayout, paramExtendedFVAB))
      {
        if (this.anchorBounds == null) {
          this.anchorBounds = new Rect();
        }
        Rect localRect = this.anchorBounds;
        DescendantRects.getDescendantRect(paramCoordinatorLayout, paramAppBarLayout, localRect);
        int bottom = localRect.bottom;
        throw new NoSuchMethodError();
      }
      return false;
    }

    /**
     * Compares the sheet's top with half the button's height plus its top margin. With height 56
     * and topMargin 16, the threshold is 44: a sheet top of 40 shrinks the button and a top of 100
     * extends it, when autoShrink is set. Returns true for every matching sheet, whichever branch
     * ran.
     */
    private final boolean updateFromBottomSheet(View paramView, ExtendedFloatingActionButton paramExtendedFVAB) {
      if (matchesAnchor(paramView, paramExtendedFVAB))
      {
        CoordinatorLayout.LayoutParams localParams = (CoordinatorLayout.LayoutParams)paramExtendedFVAB.getLayoutParams();
        if (paramView.getTop() < paramExtendedFVAB.getHeight() / 2 + localParams.topMargin) {
          if (this.autoShrink) {
            ExtendedFloatingActionButton.shrink();
          } else if (this.autoHide) {
            throw new NoSuchMethodError();
          }
        }
        else if (this.autoShrink) {
          ExtendedFloatingActionButton.extend();
        } else if (this.autoHide) {
          throw new NoSuchMethodError();
        }
        return true;
      }
      return false;
    }

    @Override
    public final void onAttachedToLayoutParams(CoordinatorLayout.LayoutParams params) {
      // Only a zero h is replaced with 80, so a nonzero value already present in the layout params
      // is kept.
      if (params.h == 0) {
        params.h = 80;
      }
    }

    /**
     * Writes the button's current bounds, in its parent's coordinates, into the given rect and
     * always returns true.
     */
    @Override
    public final boolean a(View view, Rect rect)
    {
      ExtendedFloatingActionButton fab = (ExtendedFloatingActionButton)view;
      rect.set(fab.getLeft(), fab.getTop(), fab.getRight(), fab.getBottom());
      return true;
    }

    /**
     * Walks the list from container.a in order. Every app bar in it is processed, but the scan
     * stops at the first bottom-sheet view that matchesAnchor accepts. container.b is then called
     * with the received int whatever the scan found, and true is returned.
     */
    @Override
    public final boolean onLayoutChild(CoordinatorLayout container, View paramView, int paramInt)
    {
      ExtendedFloatingActionButton fab = (ExtendedFloatingActionButton)paramView;
      List<View> localList = container.a(fab);
      int k = localList.size();
      for (int i = 0; i < k; i++)
      {
        View localView = localList.get(i);
        if ((localView instanceof AppBarLayout))
        {
          updateFromAppBar(container, (AppBarLayout)localView, fab);
        }
        else if (hasBottomSheetBehavior(localView))
        {
          if (updateFromBottomSheet(localView, fab)) {
            break;
          }
        }
      }
      container.b(fab, paramInt);
      return true;
    }

    /**
     * Updates the button for an app bar or a bottom-sheet dependency, and returns false in every
     * case, including for views of any other type.
     */
    @Override
    public final boolean a(CoordinatorLayout container, View paramView1, View paramView2)
    {
      ExtendedFloatingActionButton fab = (ExtendedFloatingActionButton)paramView1;
      if ((paramView2 instanceof AppBarLayout))
      {
        updateFromAppBar(container, (AppBarLayout)paramView2, fab);
        return false;
      }
      if (hasBottomSheetBehavior(paramView2))
      {
        updateFromBottomSheet(paramView2, fab);
        return false;
      }
      return false;
    }
  }
}

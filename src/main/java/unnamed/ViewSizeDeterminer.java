/*
 * Serves two unrelated roles through the same untyped fields, depending on which constructor built
 * it. Built from a View, it works out a target width and height from layout params, the current
 * size and padding, and uses a cached screen dimension for wrap-content; clear2 detaches its
 * pre-draw listener and pending callbacks. Built with no arguments, it holds an empty
 * BitSetWrapper, a 29-bit BitSet and a map from label ids to WeightedLabel scene indices and
 * minimum scores. Only the View form suits the size and clear methods, because they cast view to
 * View.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;

public final class ViewSizeDeterminer {
    /**
     * Static, so it is shared by every instance and computed once per process, on the first
     * wrap-content lookup.
     */
    static Integer screenSize;
    /**
     * In the View form, clear2 casts this to a ViewTreeObserver.OnPreDrawListener.
     */
    public Object listener;
    public final Object callbacks;
    public final Object view;

    public ViewSizeDeterminer(View view) {
        this.callbacks = new ArrayList();
        this.view = view;
    }

    /**
     * Tries the layout param size first, then the view's current size, each minus padding. E.g. a
     * 300 px param with 20 px padding gives 280, while MATCH_PARENT (-1) gives -21 and falls
     * through to the view size, say 500 - 20 = 480.
     */
    private final int resolveDimension(int viewSize, int paramSize, int paddingSize) {
        int adjustedParamSize = paramSize - paddingSize;
        if (adjustedParamSize > 0) {
            return adjustedParamSize;
        }
        int adjustedViewSize = viewSize - paddingSize;
        if (adjustedViewSize > 0) {
            return adjustedViewSize;
        }
        // WRAP_CONTENT falls back to the larger screen dimension.
        if (!((View) this.view).isLayoutRequested() && paramSize == -2) {
            // Level 4 is Log.INFO.
            if (Log.isLoggable("ViewTarget", 4)) {
                Log.i("ViewTarget", "Glide treats LayoutParams.WRAP_CONTENT as a request for an image the size of this device's screen dimensions. If you want to load the original image and are ok with the corresponding memory cost and OOMs (depending on the input size), use override(Target.SIZE_ORIGINAL). Otherwise, use LayoutParams.MATCH_PARENT, set layout_width and layout_height to fixed dimension, or use .override() with fixed dimensions.");
            }
            View view = (View) this.view;
            Context context = view.getContext();
            if (screenSize == null) {
                WindowManager windowManager = (WindowManager) context.getSystemService("window");
                Guard.ensureNotNull(windowManager);

                Display defaultDisplay = windowManager.getDefaultDisplay();
                Point point = new Point();
                defaultDisplay.getSize(point);
                // Taking the larger side makes the cached value independent of orientation; it is
                // not recomputed later, and padding is not subtracted from it.
                screenSize = Integer.valueOf(Math.max(point.x, point.y));
            }
            return screenSize.intValue();
        }
        // Zero comes back while a layout is pending, or for sizes that are neither positive nor
        // WRAP_CONTENT; isValidSize rejects it.
        return 0;
    }

    public final int getHeight3() {
        // Vertical padding is top plus bottom; missing LayoutParams count as size 0, so the view's
        // own height decides.
        int paddingTop = ((View) this.view).getPaddingTop() + ((View) this.view).getPaddingBottom();
        ViewGroup.LayoutParams layoutParams = ((View) this.view).getLayoutParams();
        return resolveDimension(((View) this.view).getHeight(), layoutParams != null ? layoutParams.height : 0, paddingTop);
    }

    public final int getWidth3() {
        // Same resolution as getHeight3, along the horizontal axis.
        int paddingLeft = ((View) this.view).getPaddingLeft() + ((View) this.view).getPaddingRight();
        ViewGroup.LayoutParams layoutParams = ((View) this.view).getLayoutParams();
        return resolveDimension(((View) this.view).getWidth(), layoutParams != null ? layoutParams.width : 0, paddingLeft);

    }

    public final void clear2() {
        ViewTreeObserver viewTreeObserver = ((View) this.view).getViewTreeObserver();
        // removeOnPreDrawListener throws IllegalStateException on an observer that is no longer
        // alive, hence the check; the listener and callbacks are cleared either way.
        if (viewTreeObserver.isAlive()) {
            viewTreeObserver.removeOnPreDrawListener((ViewTreeObserver.OnPreDrawListener) this.listener);
        }
        this.listener = null;
        ((List) this.callbacks).clear();
    }

    // Maps scene label ids to place types and their weights.
    public ViewSizeDeterminer() {
        this.listener = BitSetWrapper.EMPTY;
        String[] labels = PlaceTypes.placeLabels;
        // One bit per entry of PlaceTypes.placeLabels, 29 in all.
        this.callbacks = new BitSet(29);
        ImmutableMapBuilder builder = new ImmutableMapBuilder();
        // Scene indices line up with PlaceTypes.placeLabels, so index 0 here is INDOOR;
        // withDefaultWeight gives a minScore of 0.75.
        builder.put("/m/06ht1", WeightedLabel.withDefaultWeight(0));
        builder.put("/m/0cgh4", WeightedLabel.withDefaultWeight(1));
        builder.put("/m/079cl", WeightedLabel.withDefaultWeight(1));
        builder.put("/m/0fszt", WeightedLabel.withDefaultWeight(2));
        builder.put("/m/02wbm", WeightedLabel.withDefaultWeight(2));
        builder.put("/m/01_bhs", WeightedLabel.withDefaultWeight(2));
        builder.put("/m/0krfg", WeightedLabel.withDefaultWeight(2));
        builder.put("/m/01b9xk", WeightedLabel.withDefaultWeight(2));
        builder.put("/m/0663v", WeightedLabel.withDefaultWeight(2));
        builder.put("/m/0mjqn", WeightedLabel.withDefaultWeight(2));
        builder.put("/m/013q4y", WeightedLabel.withDefaultWeight(2));
        builder.put("/m/021mn", WeightedLabel.withDefaultWeight(2));
        builder.put("/m/0lqk", WeightedLabel.withDefaultWeight(3));
        // An explicit weight replaces 0.75: this key carries 0.4 for index 3, ALCOHOL, while the
        // key above uses the default for the same index.
        builder.put("/m/081qc", WeightedLabel.of(3, 0.4F));
        // Several keys share one index: these four all point to 26, COMPUTER, two with 0.5 and two
        // with the default.
        builder.put("/m/01m3v", WeightedLabel.of(26, 0.5F));
        builder.put("/m/02522", WeightedLabel.withDefaultWeight(26));
        builder.put("/m/01m2v", WeightedLabel.withDefaultWeight(26));
        builder.put("/m/01c648", WeightedLabel.of(26, 0.5F));
        builder.put("/m/050k8", WeightedLabel.withDefaultWeight(25));
        builder.put("/m/0h8kx8s", WeightedLabel.withDefaultWeight(25));
        builder.put("/m/030swj", WeightedLabel.withDefaultWeight(25));
        builder.put("/m/0169zh", WeightedLabel.withDefaultWeight(25));
        builder.put("/m/07cx4", WeightedLabel.withDefaultWeight(25));
        builder.put("/m/0167gd", WeightedLabel.of(27, 0.7F));
        builder.put("/m/025rgl", WeightedLabel.of(27, 0.7F));
        builder.put("/m/0138tl", WeightedLabel.of(27, 0.8F));
        builder.put("/m/068hy", WeightedLabel.of(4, 0.8F));
        builder.put("/m/021mh_", WeightedLabel.of(4, 0.8F));
        builder.put("/m/01yrx", WeightedLabel.withDefaultWeight(4));
        builder.put("/m/0bt9lr", WeightedLabel.withDefaultWeight(4));
        builder.put("/m/03k3r", WeightedLabel.withDefaultWeight(4));
        builder.put("/m/05z6w", WeightedLabel.withDefaultWeight(4));
        builder.put("/m/01dws", WeightedLabel.withDefaultWeight(4));
        builder.put("/m/03hfn0", WeightedLabel.withDefaultWeight(5));
        builder.put("/m/0vllx", WeightedLabel.withDefaultWeight(5));
        builder.put("/m/019jd", WeightedLabel.withDefaultWeight(5));
        builder.put("/m/04h4w", WeightedLabel.withDefaultWeight(5));
        builder.put("/m/018vpr", WeightedLabel.withDefaultWeight(5));
        builder.put("/m/038jz", WeightedLabel.withDefaultWeight(5));
        builder.put("/m/0hkvx", WeightedLabel.withDefaultWeight(5));
        builder.put("/m/06cnp", WeightedLabel.withDefaultWeight(5));
        builder.put("/m/01y3fy", WeightedLabel.withDefaultWeight(5));
        builder.put("/m/02zr8", WeightedLabel.withDefaultWeight(5));
        builder.put("/m/0brn2d", WeightedLabel.withDefaultWeight(5));
        builder.put("/m/09d_r", WeightedLabel.withDefaultWeight(5));
        builder.put("/m/0kh8w", WeightedLabel.withDefaultWeight(5));
        builder.put("/m/0fm3zh", WeightedLabel.of(28, 0.8F));
        builder.put("/m/03bmqb", WeightedLabel.of(28, 0.8F));
        builder.put("/m/05s2s", WeightedLabel.of(28, 0.7F));
        builder.put("/m/0c9ph5", WeightedLabel.of(28, 0.85F));
        builder.put("/m/01nz0z", WeightedLabel.withDefaultWeight(7));
        builder.put("/m/01jddz", WeightedLabel.withDefaultWeight(8));
        builder.put("/m/01sg9l", WeightedLabel.withDefaultWeight(8));
        builder.put("/m/05_4_", WeightedLabel.withDefaultWeight(8));
        builder.put("/m/019cfy", WeightedLabel.withDefaultWeight(10));
        builder.put("/m/0194d", WeightedLabel.withDefaultWeight(10));
        builder.put("/m/0153bq", WeightedLabel.withDefaultWeight(10));
        builder.put("/m/02h00q", WeightedLabel.withDefaultWeight(10));
        builder.put("/m/02vx4", WeightedLabel.withDefaultWeight(10));
        builder.put("/m/011l78", WeightedLabel.withDefaultWeight(10));
        builder.put("/m/018tl7", WeightedLabel.withDefaultWeight(10));
        builder.put("/m/0zvk5", WeightedLabel.withDefaultWeight(10));
        builder.put("/m/06ntj", WeightedLabel.of(10, 0.7F));
        builder.put("/m/012h24", WeightedLabel.withDefaultWeight(12));
        builder.put("/m/09cmq", WeightedLabel.withDefaultWeight(12));
        builder.put("/m/07j2f", WeightedLabel.withDefaultWeight(12));
        builder.put("/m/0d4wf", WeightedLabel.withDefaultWeight(13));
        builder.put("/m/01mr6j", WeightedLabel.of(13, 0.8F));
        builder.put("/m/01j2bj", WeightedLabel.withDefaultWeight(14));
        builder.put("/m/036d30", WeightedLabel.withDefaultWeight(14));
        builder.put("/m/02_58j", WeightedLabel.withDefaultWeight(15));
        builder.put("/m/03f982", WeightedLabel.withDefaultWeight(15));
        builder.put("/m/02crq1", WeightedLabel.withDefaultWeight(16));
        builder.put("/m/0703r8", WeightedLabel.withDefaultWeight(16));
        // The built map is stored in view, so in this form view is not a View.
        this.view = builder.build();
    }

    /**
     * Both sides must be positive or Integer.MIN_VALUE; zero, which resolveDimension returns for
     * an unknown size, and other negatives fail.
     */
    public static final boolean isValidSize(int i, int i2) {
        return isValidDimension(i) && isValidDimension(i2);
    }

    private static final boolean isValidDimension(int i) {
        return i > 0 || i == Integer.MIN_VALUE;
    }
}

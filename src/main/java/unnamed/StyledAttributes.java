/*
 * Holds three untyped fields whose roles depend on the constructor: a view-size helper (View,
 * listener list, pre-draw listener), a TypedArray wrapper (Context, TypedArray), a cached
 * data-directory lookup, and several other holders. Each method casts the fields to the types its
 * matching constructor stored, so a method only works on instances built that way; otherwise the
 * cast throws ClassCastException. TypedArray-backed instances must call recycle once reading is
 * done, after which no getter may be used.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class StyledAttributes {

    /**
     * A View, Context, application context or helper object, depending on the constructor.
     */
    public final Object owner;
    public final Object content;
    /**
     * For a view-size helper this is the pre-draw listener; for a data-directory instance it is
     * the lazily loaded File.
     */
    public Object cached;

    public StyledAttributes(View view) {
        this.content = new ArrayList();
        this.owner = view;
    }

    /**
     * Always throws, stopping callers that need a metadata version before a server sync has set
     * it.
     */
    public static final void requireMetadata() {
        throw new IllegalStateException("metadataVersion == null. ExpressiveStickerClient#maybeSyncWithServer() must be invoked first.");
    }

    public static StyledAttributes obtainStyled(Context context, int resId, int[] attrs) {
        return new StyledAttributes(context, context.obtainStyledAttributes(resId, attrs));
    }

    public static StyledAttributes obtainStyledFromSet(Context context, AttributeSet set, int[] attrs) {
        return new StyledAttributes(context, context.obtainStyledAttributes(set, attrs));
    }

    public static StyledAttributes obtainStyledFromSetWithDefault(Context context, AttributeSet set, int[] attrs, int defStyleAttr, int defStyleRes) {
        return new StyledAttributes(context, context.obtainStyledAttributes(set, attrs, defStyleAttr, defStyleRes));
    }

    /**
     * Accepts sizes greater than zero plus the Integer.MIN_VALUE marker; for example, (100,
     * MIN_VALUE) is valid but (0, 50) is not.
     */
    public static final boolean areValid(int w, int h) {
        return isPositive(w) && isPositive(h);
    }

    private static final boolean isPositive(int dimen) {
        return dimen > 0 || dimen == Integer.MIN_VALUE;
    }

    /**
     * Returns one dimension of the view with padding removed.
     *
     * Uses the layout parameter size first, then the current view size. If the layout parameter
     * is WRAP_CONTENT (-2) and no layout is pending, the larger screen dimension is returned;
     * otherwise 0.
     *
     * @param dimensionInput The current width or height of the view.
     * @param dimensionSize The width or height from the layout parameters.
     * @param paddingSizeCombined The horizontal or vertical padding.
     */
    private final int getTargetDimension(int dimensionInput, int dimensionSize,
    int paddingSizeCombined) {

        // The layout-parameter size wins when positive after padding: width 300 with padding 20
        // gives 280. MATCH_PARENT (-1) and WRAP_CONTENT (-2) become negative here and fall through
        // to the measured size.
        int dimension = dimensionSize - paddingSizeCombined;
            if (dimension > 0) {
                return dimension;
            }

        // The measured size is the fallback: with MATCH_PARENT, a 500px view and padding 20, the
        // result is 480.
        dimension = dimensionInput - paddingSizeCombined;
        if (dimension > 0) {
            return dimension;
        }

        // Only a WRAP_CONTENT view with no layout pending gets the larger screen side, which is
        // not reduced by padding; every other case returns 0.
        if (!((View) owner).isLayoutRequested() && dimensionSize == -2) {
            if (Log.isLoggable("CustomViewTarget", 4)) {
                Log.i("CustomViewTarget",
                        "Glide treats LayoutParams.WRAP_CONTENT as a request for an image the size of this device's screen dimensions. If you want to load the original image and are ok with the corresponding memory cost and OOMs (depending on the input size), use .override(Target.SIZE_ORIGINAL). Otherwise, use LayoutParams.MATCH_PARENT, set layout_width and layout_height to fixed dimension, or use .override() with fixed dimensions.");
            }

            return getScreenDimensions(((View) owner).getContext());
        } else {
            return 0;
        }
    }

    /**
     * Holds the larger screen side once computed; later calls return it without querying the
     * display again.
     */
    static Integer screenSize;

    private static int getScreenDimensions(Context context) {
        if (screenSize == null) {
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            ConfigUtils.checkNotNull(windowManager);
            Display display = windowManager.getDefaultDisplay();

            Point displaySize = new Point();
            display.getSize(displaySize);
            // Taking the maximum makes the result independent of orientation; for example,
            // 1080x2340 gives 2340.
            screenSize = Math.max(displaySize.x, displaySize.y);
        }
        return screenSize;
    }

    /**
     * For instances built from a Context: the app data directory is loaded once under the lock
     * object, and every caller then gets the same File.
     */
    public final File getDataDirectory() {
        Object dataDir;
        synchronized (this.content) {
            if (this.cached == null) {
                this.cached = ((Context) owner).getDataDir();
            }
            dataDir = this.cached;
        }
        return (File) dataDir;
    }

    public final int getTargetHeight() {
        int padding = ((View) owner).getPaddingTop() + ((View) owner).getPaddingBottom();
        ViewGroup.LayoutParams layoutParams = ((View) owner).getLayoutParams();
        // Missing layout params count as size 0, which leaves the measured height as the fallback.
        int layoutParamSize = layoutParams != null ? layoutParams.height : 0;
        return getTargetDimension(((View) owner).getHeight(), layoutParamSize, padding);
    }

    public final int getTargetWidth() {
        int padding = ((View) owner).getPaddingLeft() + ((View) owner).getPaddingRight();
        ViewGroup.LayoutParams layoutParams = ((View) owner).getLayoutParams();
        int layoutParamSize = layoutParams != null ? layoutParams.width : 0;
        return getTargetDimension(((View) owner).getWidth(), layoutParamSize, padding);
    }

    /**
     * For view-size helpers: the pre-draw listener is removed only while the observer is still
     * alive, but the stored listener and the list are cleared either way.
     */
    public final void removeListener() {
        ViewTreeObserver observer = ((View) owner).getViewTreeObserver();
        if (observer.isAlive()) {
            observer.removeOnPreDrawListener((ViewTreeObserver.OnPreDrawListener) cached);
        }
        cached = null;
        ((List) content).clear();
    }

    // From TypedArray
    public final int getDimensionPixelOffset(int index, int defValue) {
        return ((TypedArray) content).getDimensionPixelOffset(index, defValue);
    }

    public final int getDimensionPixelSize(int index, int defValue) {
        return ((TypedArray) content).getDimensionPixelSize(index, defValue);
    }

    public final int getInt(int index, int defValue) {
        return ((TypedArray) content).getInt(index, defValue);
    }

    public final int getInteger(int index, int defValue) {
        return ((TypedArray) content).getInteger(index, defValue);
    }

    public final int getLayoutDimension(int index, int defValue) {
        return ((TypedArray) content).getLayoutDimension(index, defValue);
    }

    public final int getResourceId(int index, int defValue) {
        return ((TypedArray) content).getResourceId(index, defValue);
    }

    /**
     * A non-zero resource id is resolved through ColorResources first; a missing value, a zero id
     * or a null lookup falls back to the TypedArray.
     */
    public final ColorStateList getColorStateList(int index) {
        if (((TypedArray) content).hasValue(index)) {
            int resourceId = ((TypedArray) content).getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList colorStateList = ColorResources.getColorStateList((Context) owner, resourceId);
                if (colorStateList != null) {
                    return colorStateList;
                }
            }
        }
        return ((TypedArray) content).getColorStateList(index);
    }

    /**
     * With a non-zero resource id, the DrawableResources result is returned as is, with no
     * TypedArray fallback.
     */
    public final Drawable getDrawable(int index) {
        if (((TypedArray) content).hasValue(index)) {
            int resourceId = ((TypedArray) content).getResourceId(index, 0);
            if (resourceId != 0) {
                return DrawableResources.getDrawable((Context) owner, resourceId);
            }
        }
        return ((TypedArray) content).getDrawable(index);
    }

    /**
     * Returns null when the attribute has no value or no resource id.
     */
    public final Drawable getVectorDrawable(int index) {
        if (((TypedArray) content).hasValue(index)) {
            int id = ((TypedArray) content).getResourceId(index, 0);
            if (id != 0) {
                return VectorDrawables.get().getDrawable((Context) owner, id);
            }
        }
        return null;
    }

    public final CharSequence getText(int index) {
        return ((TypedArray) content).getText(index);
    }

    public final String getString(int index) {
        return ((TypedArray) content).getString(index);
    }

    public final void recycle() {
        ((TypedArray) content).recycle();
    }

    public final boolean getBoolean(int index, boolean defValue) {
        return ((TypedArray) content).getBoolean(index, defValue);
    }

    public final boolean hasValue(int index) {
        return ((TypedArray) content).hasValue(index);
    }

    /**
     * The application context is stored as owner, and a plain object in content serves as the lock
     * for getDataDirectory.
     */
    public StyledAttributes(Context context) {
        this.content = new Object();
        this.owner = context.getApplicationContext();
    }

    public StyledAttributes() {
        this.owner = new IndexedList((char[]) null);
        this.content = new IndexedList((char[]) null);
        this.cached = new IndexedSlot[32];
    }

    /**
     * Used by the three obtain factories to wrap the TypedArray they create.
     */
    private StyledAttributes(Context context, TypedArray array) {
        this.owner = context;
        this.content = array;
    }

    public StyledAttributes(ChildSource source) {
        this.owner = new ChildRegistry();
        this.content = source;
    }

    public StyledAttributes(SharedResource resource) {
        this.content = new Object();
        this.owner = resource;
    }

    public StyledAttributes(SurveyEventSink eventSink, EventLogger eventLogger) {
        this.cached = null;
        this.content = eventSink;
        this.owner = eventLogger;
    }

    public StyledAttributes(byte[] marker) {
        this.owner = new LinkedSlotList((char[]) null);
        this.content = new LinkedSlotList((char[]) null);
        this.cached = new LinkedSlot[32];
    }
}

// Stand-in for the design library's BottomSheetBehavior (the same as the material library's).
package android.support.design.bottomsheet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class BottomSheetBehavior<V extends View> extends com.google.android.material.bottomsheet.BottomSheetBehavior<V> {
    public BottomSheetBehavior() {
    }

    public BottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressWarnings("unchecked")
    public static <V extends View> BottomSheetBehavior<V> from(V view) {
        Object behavior = com.google.android.material.bottomsheet.BottomSheetBehavior.from(view);
        if (!(behavior instanceof BottomSheetBehavior)) {
            throw new IllegalArgumentException("The view is not associated with BottomSheetBehavior");
        }
        return (BottomSheetBehavior<V>) behavior;
    }
}

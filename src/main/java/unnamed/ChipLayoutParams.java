/*
 * Layout parameters that add expanded, full-width, full-height, column and row values, exported
 * for view debugging, plus an unexported needsLayout flag.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewDebug;
import android.view.ViewGroup;

public final class ChipLayoutParams extends BaseLayoutParams {
    @ViewDebug.ExportedProperty
    public boolean expanded;
    @ViewDebug.ExportedProperty
    public boolean fullWidth;
    @ViewDebug.ExportedProperty
    public boolean fullHeight;
    @ViewDebug.ExportedProperty
    public int column;
    @ViewDebug.ExportedProperty
    public int row;
    public boolean needsLayout;

    /**
     * Passes -2 to the base constructor and starts with expanded false.
     */
    public ChipLayoutParams() {
        super(-2);
        expanded = false;
    }

    public ChipLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only expanded is carried over from the source; the other added fields start false or zero.
     */
    public ChipLayoutParams(ChipLayoutParams source) {
        super((ViewGroup.LayoutParams) source);
        expanded = source.expanded;
    }

    public ChipLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }
}

// Stand-in for the design library's Chip: a checkable text button (selected shows as checked).
package android.support.design.chip;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;

public class Chip extends CompoundButton {
    public Chip(Context context) {
        super(context);
    }

    public Chip(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

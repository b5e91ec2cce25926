// Stand-in for the design library's TextInputLayout: a frame around a text field that can hold its hint.
package android.support.design.textfield;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class TextInputLayout extends LinearLayout {
    /** hintEnabled. */
    public boolean e = true;
    private CharSequence hint;

    public TextInputLayout(Context context) {
        this(context, null);
    }

    public TextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        if (attrs != null) {
            android.content.res.TypedArray a = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.hint});
            hint = a.getText(0);
            a.recycle();
        }
    }

    /** getHint. */
    public CharSequence b() {
        return e ? hint : null;
    }

    public void setHint(CharSequence hint) {
        this.hint = hint;
    }
}

// Stand-in for appcompat's LinearLayoutCompat.LayoutParams.
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class BaseLayoutParams extends LinearLayout.LayoutParams {
    /** Both sides the same size, e.g. -2 for wrap_content. */
    public BaseLayoutParams(int size) {
        super(size, size);
    }

    public BaseLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }
}

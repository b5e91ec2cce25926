// Stand-in for the support library's ViewCompat.saveAttributeDataForStyleable (renamed).
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

public final class we {
    private we() {
    }

    public static void H(View view, Context context, int[] styleable, AttributeSet attrs, TypedArray array,
            int defStyleAttr, int defStyleRes) {
        view.saveAttributeDataForStyleable(context, styleable, attrs, array, defStyleAttr, defStyleRes);
    }
}

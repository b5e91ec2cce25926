// Stand-in for the design library's MaterialCardView.
package android.support.design.card;

import android.content.Context;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

public class MaterialCardView extends CardView {
    public MaterialCardView(Context context) {
        super(context);
    }

    public MaterialCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** setRadius. */
    public void a(float radius) {
        setRadius(radius);
    }
}

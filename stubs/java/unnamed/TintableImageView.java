// Stand-in for the appcompat library's AppCompatImageView: a framework ImageView.
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class TintableImageView extends ImageView {
    public TintableImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

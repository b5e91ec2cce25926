// Stand-in for the constraint-layout library's ConstraintLayout.LayoutParams (its top-to-top and bottom-to-bottom
// constraints), placed by the RelativeLayout rules of the ConstraintLayout stand-in.
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import static android.widget.RelativeLayout.ALIGN_PARENT_BOTTOM;
import static android.widget.RelativeLayout.ALIGN_PARENT_TOP;
import static android.widget.RelativeLayout.ALIGN_TOP;
import static android.widget.RelativeLayout.CENTER_VERTICAL;

public class MessageLayoutParams extends RelativeLayout.LayoutParams {
    /** Constraint values: an id, the parent, or none. */
    public static final int PARENT_ID = 0;
    public static final int UNSET = -1;

    /** What the view's top aligns with. */
    public int anchorId = UNSET;
    /** What the view's bottom aligns with. */
    public int parentAnchorId = UNSET;

    public MessageLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MessageLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }

    public MessageLayoutParams(int width, int height) {
        super(width, height);
    }

    /** Turns the constraints, where set, into rules; a view held by the parent at both ends is centred. */
    public void applyConstraints() {
        if (anchorId == UNSET && parentAnchorId == UNSET) {
            return;
        }
        removeRule(ALIGN_TOP);
        removeRule(ALIGN_PARENT_TOP);
        removeRule(ALIGN_PARENT_BOTTOM);
        removeRule(CENTER_VERTICAL);
        if (anchorId == PARENT_ID && parentAnchorId == PARENT_ID) {
            addRule(CENTER_VERTICAL);
            return;
        }
        if (anchorId == PARENT_ID) {
            addRule(ALIGN_PARENT_TOP);
        } else if (anchorId != UNSET) {
            addRule(ALIGN_TOP, anchorId);
        }
        if (parentAnchorId == PARENT_ID) {
            addRule(ALIGN_PARENT_BOTTOM);
        }
    }
}

// Stand-in for the constraint-layout library's ConstraintSet: the placement rules of each view of a layout, by id,
// to put on a ConstraintLayout's children.
package android.support.constraint;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

public class ConstraintSet {
    private final SparseArray<RelativeLayout.LayoutParams> rules = new SparseArray<>();

    /** Reads the rules of the views of a layout whose root is a ConstraintLayout. */
    public void load(Context context, int layoutId) {
        rules.clear();
        View root = LayoutInflater.from(context).inflate(layoutId, null);
        if (root instanceof ConstraintLayout) {
            ConstraintLayout layout = (ConstraintLayout) root;
            for (int i = 0; i < layout.getChildCount(); i++) {
                View child = layout.getChildAt(i);
                if (child.getId() != View.NO_ID) {
                    rules.put(child.getId(), (RelativeLayout.LayoutParams) child.getLayoutParams());
                }
            }
        }
    }

    /** Gives the layout's children with a known id their loaded rules. */
    public void applyTo(ConstraintLayout layout) {
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            RelativeLayout.LayoutParams params = rules.get(child.getId());
            if (params != null) {
                child.setLayoutParams(new RelativeLayout.LayoutParams(params));
            }
        }
    }
}

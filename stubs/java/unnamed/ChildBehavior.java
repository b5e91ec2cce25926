// Stand-in for the support library's CoordinatorLayout.Behavior under the name the app's behaviors extend.
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class ChildBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    public ChildBehavior() {
    }

    public ChildBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

// Stand-in for the design library's ExtendedFloatingActionButton_Behavior_Layout styleable.
package unnamed;

import com.google.vr.apps.ornament.R;

public final class FabBehaviorAttrs {
    public static final int[] styleable = {R.attr.behavior_autoHide, R.attr.behavior_autoShrink};
    public static final int autoHideIndex = 0;
    public static final int autoShrinkIndex = 1;

    private FabBehaviorAttrs() {
    }
}

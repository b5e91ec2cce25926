// Stand-in for the VR controller's label: the view shown and hidden.
package unnamed;

import android.widget.TextView;

public final class LabelController {
    public final TextView labelView;

    public LabelController(TextView labelView) {
        this.labelView = labelView;
    }
}

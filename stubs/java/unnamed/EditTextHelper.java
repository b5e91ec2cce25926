// Stand-in for appcompat's edit text helper: the view it serves.
package unnamed;

import android.widget.EditText;

public final class EditTextHelper {
    public final EditText view;

    public EditTextHelper(EditText view) {
        this.view = view;
    }
}

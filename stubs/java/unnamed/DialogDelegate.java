// Stand-in for the appcompat library's AppCompatDelegate as a dialog's window uses it: its context and its menu
// panels (one per feature id), which a touch outside or a key may close.
package unnamed;

import android.content.Context;
import android.util.SparseArray;
import android.view.KeyEvent;

public class DialogDelegate {
    public final Context context;
    private final SparseArray<PanelState> panels = new SparseArray<>();

    public DialogDelegate(Context context) {
        this.context = context;
    }

    /** The panel of a feature, made on first use. */
    public final PanelState getPanel(int featureId) {
        PanelState panel = panels.get(featureId);
        if (panel == null) {
            panel = new PanelState(featureId);
            panels.put(featureId, panel);
        }
        return panel;
    }

    public void closePanel(PanelState panel, boolean doCallback) {
        panel.isOpen = false;
    }

    /** Back closes an open panel; other keys go on to the view. */
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            for (int i = 0; i < panels.size(); i++) {
                if (panels.valueAt(i).isOpen) {
                    closePanel(panels.valueAt(i), true);
                    return true;
                }
            }
        }
        return false;
    }
}

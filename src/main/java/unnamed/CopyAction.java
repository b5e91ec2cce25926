package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

/** Copies the text to the clipboard and says so. */
public final class CopyAction implements ActionResult {
    private final ActionHelper helper;
    private final String description;
    private final String text;
    private final String label;

    public CopyAction(ActionHelper helper, ContentFileOpener store, String description, String text, String label,
            byte[] unused, byte[] unused2) {
        this.helper = helper;
        this.description = description;
        this.text = text;
        this.label = label;
    }

    @Override
    public void run() {
        ClipboardManager clipboard = (ClipboardManager) helper.context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(description, text));
        Toast.makeText(helper.context, label, Toast.LENGTH_SHORT).show();
    }
}

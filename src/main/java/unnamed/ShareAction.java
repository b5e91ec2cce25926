package unnamed;

import android.content.Context;
import android.content.Intent;

/** Shares the text with another app. */
public final class ShareAction extends ActivityAction {
    private final String text;

    public ShareAction(Context context, ContentFileOpener store, String text, byte[] unused, byte[] unused2) {
        super(new ActionHelper(context, store, text, 0, null, null));
        this.text = text;
    }

    @Override
    public Intent getIntent() {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
        return Intent.createChooser(send, null);
    }
}

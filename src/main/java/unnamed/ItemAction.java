package unnamed;

import android.content.Intent;
import android.net.Uri;

/** Shows a place on a map. */
public final class ItemAction extends ActivityAction {
    private final String text;
    private final Object item;

    public ItemAction(ActionHelper helper, String text, Object item) {
        super(helper);
        this.text = text;
        this.item = item;
    }

    @Override
    public Intent getIntent() {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(text)));
    }
}

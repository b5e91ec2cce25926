/*
 * Text watcher that sends the whole current text to the owner's renderer through
 * SceneRenderer.applyText on every edit; the before and after hooks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

final class SearchTextWatcher implements TextWatcher {
    final SearchField owner;

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
        ((SceneRenderer) this.owner.renderer).applyText(text.toString());
    }

    public SearchTextWatcher(SearchField owner, byte[] unused) {
        this.owner = owner;
    }
}

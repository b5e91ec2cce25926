/*
 * A ChipHost that does nothing. clear and replaceWithChip ignore their arguments, while
 * createOptions and showChip throw UnsupportedOperationException, so callers must not request
 * options or show chips through it.
 */
package unnamed;

import android.content.Context;

import com.google.vr.apps.ornament.app.ui.util.ReplaceableView;

public final class EmptyContentController implements ChipHost {
    @Override
    public final void clear() {
    }

    @Override
    public final void replaceWithChip(Context context, ReplaceableView view, String text,
                                      boolean enabled) {
    }

    @Override
    public final ChipOptions createOptions() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void showChip(ChipRequest chipRequest) {
        throw new UnsupportedOperationException();
    }
}

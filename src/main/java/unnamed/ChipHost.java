/*
 * Contract for swapping a chip view into a layout, then showing or clearing chip requests on it.
 */
package unnamed;

import android.content.Context;

import com.google.vr.apps.ornament.app.ui.util.ReplaceableView;

public interface ChipHost {
    void clear();

    ChipOptions createOptions();

    void replaceWithChip(Context context, ReplaceableView view, String tag, boolean sticky);

    void showChip(ChipRequest chip);
}

/*
 * Saves and restores a grid's scroll position per Feature in host.extras, so each feature's grid
 * reopens where it was left.
 */
package unnamed;

import android.os.Parcelable;
import android.support.v7.widget.GridLayoutManager;

final class GridScrollStateListener implements FeatureStateListener {
    final CategoryBrowserController host;
    final GridLayoutManager layoutManager;

    public GridScrollStateListener(CategoryBrowserController host, GridLayoutManager layoutManager) {
        this.host = host;
        this.layoutManager = layoutManager;
    }

    @Override
    public final void onReset() {
    }

    @Override
    public final void restoreState( Feature feature ) {
        // Items are rebuilt first so the restored position applies to the current list.
        host.adapter.rebuildItems();

        Parcelable parcelableState = (Parcelable) host.extras.get( feature );
        // With nothing saved, the grid goes to the top as scrollToPosition(0) would. It sets
        // position 0, uses Integer.MIN_VALUE as the no-offset marker and invalidates any pending
        // saved anchor so it cannot override that.
        if( parcelableState == null ) {
            GridLayoutManager manager = layoutManager;
            manager.mPendingScrollPosition = 0;
            manager.mPendingScrollPositionOffset = Integer.MIN_VALUE;
            SavedState savedState = manager.mPendingSavedState;
            if( savedState != null ) {
                savedState.invalidateAnchor();
            }
            manager.requestLayout();
        } else {
            layoutManager.onRestoreInstanceState(parcelableState);
        }
    }

    @Override
    public final void saveState( Feature feature ) {
        host.extras.put( feature, layoutManager.onSaveInstanceState() );
    }
}

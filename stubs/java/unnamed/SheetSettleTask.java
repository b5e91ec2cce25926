// Stand-in for the material library's bottom sheet settle runnable: settles the sheet into its target state.
package unnamed;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class SheetSettleTask {
    public final BottomSheetBehavior sheet;
    private final View view;
    public boolean pending;
    public int targetState;

    public SheetSettleTask(BottomSheetBehavior sheet, View view, int targetState) {
        this.sheet = sheet;
        this.view = view;
        this.targetState = targetState;
    }

    /** Runs the settle step again on the next animation frame. */
    public void settle(int state) {
        targetState = state;
        if (!pending) {
            pending = true;
            view.postOnAnimation(new DispatchTask2(this, 19));
        }
    }
}

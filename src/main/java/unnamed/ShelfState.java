package unnamed;

import android.support.design.bottomsheet.BottomSheetBehavior;

/** Whether the product shelf is open (expanded) or closed. */
public enum ShelfState {
    OPEN, CLOSED;

    public static ShelfState of(int sheetState) {
        return sheetState == BottomSheetBehavior.STATE_EXPANDED ? OPEN : CLOSED;
    }

    public boolean isOpen() {
        return this == OPEN;
    }
}

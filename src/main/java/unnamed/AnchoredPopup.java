package unnamed;

import android.content.Context;
import android.view.View;

/**
 * Popup for a submenu; when the item is not shown as an action, it is anchored to the owner's
 * overflow view, or to the menu view if there is none.
 */
public final class AnchoredPopup extends PopupHandle {

    final MenuPresenter owner;

    public AnchoredPopup(MenuPresenter owner, Context context, SubMenuBuilder subMenu, View anchorView) {
        super(context, subMenu, anchorView, false);
        this.owner = owner;
        // Action-button items keep the anchorView they were given. Other items anchor to the
        // overflow view, or to the menu view when there is none.
        if (!subMenu.item.isActionButton()) {
            View anchor = owner.overflowView;
            this.anchor = anchor == null ? (View) owner.menuView : anchor;
        }
        setCallback(owner.popupCallback);
    }

    @Override
    public final void dismiss() {
        // Clears the owner's reference to this popup before dismissing it.
        owner.activePopup = null;
        super.dismiss();
    }
}

// Stand-in for the appcompat library's MenuPopupHelper: shows a menu's popup next to its anchor and tells its
// dismiss listener when it closes.
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

public class PopupHandle {
    public final Context context;
    public final MenuBuilder menu;
    /** The view the popup shows next to. */
    public View anchor;
    private Object callback;
    private PopupWindow.OnDismissListener dismissListener;
    private boolean showing;

    public PopupHandle(Context context, MenuBuilder menu, View anchor, boolean overflowOnly) {
        this.context = context;
        this.menu = menu;
        this.anchor = anchor;
        menu.popup.setOnDismissListener(popup -> onDismissed());
    }

    /** The presenter callback told of the popup's menu events. */
    public final void setCallback(Object callback) {
        this.callback = callback;
    }

    public final Object getCallback() {
        return callback;
    }

    public final void setOnDismissListener(PopupWindow.OnDismissListener listener) {
        this.dismissListener = listener;
    }

    public void show() {
        menu.popup.setForceShowIcon(menu.overflowEnabled);
        menu.popup.show();
        showing = true;
    }

    public void dismiss() {
        if (showing) {
            menu.popup.dismiss();
        }
    }

    public final boolean isShowing() {
        return showing;
    }

    /** The popup closed. */
    public void onDismissed() {
        showing = false;
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }
}

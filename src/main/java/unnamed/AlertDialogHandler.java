/*
 * Shows a menu in an alert dialog and keeps the two in step. A click on a row runs that row's menu
 * item, and dismissing the dialog tells the presenter that the menu closed. Closing all menus, or
 * closing this menu, dismisses the dialog. Back and menu keys can close both; any key not consumed
 * that way goes to the menu's shortcuts. Both dialog and menuBuilder are assigned from outside,
 * and onKey, onClick and onDismiss read them without a null check, so they must be set before
 * events arrive.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

final class AlertDialogHandler implements DialogInterface.OnKeyListener, DialogInterface.OnClickListener,
        DialogInterface.OnDismissListener, Callback {
   /**
    * The dialog showing the menu. onCloseMenu skips dismissal while it is null.
    */
   public AlertDialog dialog;
   public final MenuBuilder menu;
   /**
    * Its adapter maps a clicked row index to a menu item. It is also told when the dialog is
    * dismissed.
    */
   ListMenuPresenter menuBuilder;

   @Override
   public final boolean onOpenSubMenu(MenuBuilder subMenu) {
      // Returning false reports the submenu as not handled here.
      return false;
   }

   @Override
   public final void onCloseMenu(MenuBuilder subMenu, boolean allMenusAreClosing) {
      // Closing some other submenu on its own leaves the dialog up.
      if (allMenusAreClosing || subMenu == this.menu) {
         AppCompatDialog dialog = this.dialog;
         if (dialog != null) {
            dialog.dismiss();
         }
      }
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      // which is the clicked row index. The adapter turns it into the menu item, and flags 0 are
      // passed to performItemAction.
      this.menu.performItemAction(((MenuAdapter)this.menuBuilder.getAdapter()).getItem(which), 0);
   }

   @Override
   public final void onDismiss(DialogInterface dialog) {
      // However the dialog goes away, the presenter hears that this menu closed, with all menus
      // closing.
      this.menuBuilder.onCloseMenu(this.menu, true);
   }

   // Back (4) and menu (82) keys close the menu on release; other keys go to the menu's shortcuts.
   @Override
   public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
      switch (keyCode) {
         case 4:
         case 82:
            // On the first key-down only, tracking starts on the decor view's dispatcher state so
            // the matching release can be recognised. Returning true consumes the down event.
            if (event.getAction() == 0 && event.getRepeatCount() == 0) {
               Window window = this.dialog.getWindow();
               if (window != null) {
                  View decorView = window.getDecorView();
                  if (decorView != null) {
                     KeyEvent.DispatcherState dispatcherState = decorView.getKeyDispatcherState();
                     if (dispatcherState != null) {
                        dispatcherState.startTracking(event, this);
                        return true;
                     }
                  }
               }
            } else if (event.getAction() == 1 && !event.isCanceled()) {
               // Only a release that was tracked from its own down closes the menu and the dialog.
               // Untracked or cancelled releases fall through to the shortcuts.
               Window window = this.dialog.getWindow();
               if (window != null) {
                  View decorView = window.getDecorView();
                  if (decorView != null) {
                     KeyEvent.DispatcherState dispatcherState = decorView.getKeyDispatcherState();
                     if (dispatcherState != null) {
                        if (dispatcherState.isTracking(event)) {
                           this.menu.close(true);
                           dialog.dismiss();
                           return true;
                        }
                     }
                  }
               }
            }
      }

      // Reached by every other key, and by back or menu events that could not be tracked or
      // matched.
      return this.menu.performShortcut(keyCode, event, 0);
   }

   public AlertDialogHandler(MenuBuilder menu) {
      this.menu = menu;
   }

}

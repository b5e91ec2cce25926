/*
 * Listener that serves either a MenuDelegate (variants 0 and 1) or an ActionPresenter (other
 * variants), chosen by the int given to the constructor. accepts handles a menu opening: variants
 * 0 and 1 notify the window callback with feature id 108, and the rest forward to the presenter's
 * callback. onEvent handles closing: variant 0 closes the panel found for the menu's root, variant
 * 1 closes the action menu, and the rest close a submenu's root and then forward.
 */
package unnamed;

import android.view.Window;

public final class MenuCallback implements Listener {
    // selects which owner type this callback serves
    private final int variant;
    /**
     * Cast on each call to the type the variant expects, so a variant that does not match the
     * constructor used throws ClassCastException.
     */
    final Object owner;

    @Override // unnamed.Listener
    public final boolean accepts(MenuModel menu) {
        switch (this.variant) {
            case 0:
                // A submenu is accepted without notifying the window.
                if (menu != menu.getRoot()) {
                    return true;
                }
                MenuDelegate delegate = (MenuDelegate) this.owner;
                if (!delegate.hasActionBar) {
                    return true;
                }
                Window.Callback callback = delegate.getWindowCallback();
                // Skipped once the delegate is destroyed; the result is true either way.
                if (callback != null && !((MenuDelegate) this.owner).destroyed) {
                    callback.onMenuOpened(108, menu);
                }
                return true;
            case 1:
                Window.Callback windowCallback = ((MenuDelegate) this.owner).getWindowCallback();
                if (windowCallback != null) {
                    windowCallback.onMenuOpened(108, menu);
                }
                return true;
            default:
                // The presenter's own menu is refused; other menus go to its callback, or are
                // refused when no callback is set.
                if (menu == ((ActionPresenter) this.owner).menu) {
                    return false;
                }
                MenuEntry item = ((SubMenuModel) menu).item;
                Listener next = ((MenuPresenterBase) this.owner).callback;
                if (next != null) {
                    return next.accepts(menu);
                }
                return false;
        }
    }

    public MenuCallback(MenuDelegate delegate, int callbackBit) {
        this.variant = callbackBit;
        this.owner = delegate;
    }

    public MenuCallback(ActionPresenter presenter, int callbackBit) {
        this.variant = callbackBit;
        this.owner = presenter;
    }

    @Override // unnamed.Listener
    public final void onEvent(MenuModel menu, boolean allClosing) {
        switch (this.variant) {
            case 0:
                int id;
                MenuModel root = menu.getRoot();
                // Both branches pick the root, since root equals menu in the second branch.
                MenuModel target = root != menu ? root : menu;
                PanelState panel = ((MenuDelegate) this.owner).findPanel(target);
                if (panel != null) {
                    // For a submenu, the panel is first reported closed and then closed fully,
                    // regardless of allClosing.
                    if (root != menu) {
                        id = panel.featureId;
                        ((MenuDelegate) this.owner).onPanelClosed(id, panel, root);
                        ((MenuDelegate) this.owner).closePanel(panel, true);
                        return;
                    } else {
                        ((MenuDelegate) this.owner).closePanel(panel, allClosing);
                        return;
                    }
                }
                return;
            case 1:
                ((MenuDelegate) this.owner).closeActionMenu(menu);
                return;
            default:
                if (menu instanceof SubMenuModel) {
                    SubMenuModel subMenu = (SubMenuModel) menu;
                    subMenu.getRoot().close(false);
                }
                Listener next = ((MenuPresenterBase) this.owner).callback;
                if (next != null) {
                    next.onEvent(menu, allClosing);
                    return;
                }
                return;
        }
    }
}

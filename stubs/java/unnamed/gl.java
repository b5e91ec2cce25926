// Stand-in for the appcompat library's ActionMenuPresenter (renamed): the menu it shows, its overflow popup and the
// callback that popup reports to.
package unnamed;

public class gl {
    /** The menu. */
    public ff c;
    /** The open overflow popup. */
    public Object i;
    /** The callback of the popups it opens. */
    public Object l;
    private final android.content.Context context;
    private final android.view.View anchor;

    public gl(android.content.Context context, ff menu, android.view.View anchor) {
        this.context = context;
        this.c = menu;
        this.anchor = anchor;
    }

    /** showOverflowMenu: opens the overflow popup if it is not open. */
    public boolean m() {
        if (i != null || c == null || c.e().isEmpty()) {
            return false;
        }
        MenuPopup popup = new MenuPopup(this, context, c, anchor);
        i = popup;
        popup.f();
        return true;
    }
}

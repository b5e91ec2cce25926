// Stand-in for the appcompat library's ActionMenuPresenter as its submenu popups see it: the overflow button, the
// menu view, the callback popups report to, and the popup now open.
package unnamed;

import android.view.View;

public class MenuPresenter {
    public View overflowView;
    public Object menuView;
    public Object popupCallback;
    public Object activePopup;
}

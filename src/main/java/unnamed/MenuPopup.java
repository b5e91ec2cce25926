/*
 * Popup tied to a presenter. Before the superclass's c() runs, the presenter's menu in field c is
 * closed if present and its field i is set to null.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public final class MenuPopup extends fq {
  final gl menu;

  @Override
  public final void c() {
    ff menuBuilder = menu.c;
    if (menuBuilder != null) {
      menuBuilder.close();
    }
    menu.i = null;
    super.c();
  }

  public MenuPopup(gl presenter, Context context, ff menu, View headerView) {
    super(context, menu, headerView, true);
    this.menu = presenter;
    b = 8388613;
    e(presenter.l);
  }
}

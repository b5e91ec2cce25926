package unnamed;

import android.view.View;

import com.google.vr.apps.ornament.shopping.ui.ShoppingMenu;

/** The menu's details button: the menu's listener opens the selected product's page. */
public final class MoreClickListener implements View.OnClickListener {
    private final ShoppingMenu menu;

    public MoreClickListener(ShoppingMenu menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(View view) {
        menu.listener.onDetailsClicked();
    }
}

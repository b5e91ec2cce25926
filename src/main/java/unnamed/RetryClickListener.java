package unnamed;

import android.view.View;

import com.google.vr.apps.ornament.shopping.ui.ShoppingMenu;

/** The menu's retry button: runs the failed search again. */
public final class RetryClickListener implements View.OnClickListener {
    private final ShoppingMenu menu;

    public RetryClickListener(ShoppingMenu menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(View view) {
        menu.refresh();
    }
}

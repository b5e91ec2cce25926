package unnamed;

import com.google.vr.apps.ornament.R;
import com.google.vr.apps.ornament.shopping.ui.ShoppingLayout;

/** Some time after the layout is up, its "recent furniture" hint fades away. */
public final class LayoutStartupTask implements Runnable {
    private final ShoppingLayout layout;

    public LayoutStartupTask(ShoppingLayout layout) {
        this.layout = layout;
    }

    @Override
    public void run() {
        ShoppingLayout.fadeOut(layout.findViewById(R.id.recent_furniture_hint));
    }
}

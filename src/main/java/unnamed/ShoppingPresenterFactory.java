package unnamed;

import android.app.Activity;

/** Makes the screen's {@link ShoppingPresenter}. */
public final class ShoppingPresenterFactory {
    private ShoppingPresenterFactory() {
    }

    public static ShoppingPresenter create(Activity activity, Analytics analytics, String query) {
        return new ShoppingPresenter(activity, analytics, query);
    }
}

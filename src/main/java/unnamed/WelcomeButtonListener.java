package unnamed;

import android.view.View;

import com.google.vr.apps.ornament.app.ShoppingActivity;

/** The welcome card's button: stores that the card was passed, then takes it away. */
public final class WelcomeButtonListener implements View.OnClickListener {
    private final ShoppingActivity activity;

    public WelcomeButtonListener(ShoppingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.preferences.edit().putBoolean("arshopping_passed_welcome_screen", true).apply();
        activity.removeWelcomeScreen();
        activity.onWelcomePassed();
    }
}

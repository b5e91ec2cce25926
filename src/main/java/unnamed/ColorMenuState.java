package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import java.util.List;

/**
 * The camera screen's help menu: the button it hangs from, the app configurations it lists, its
 * daydream options switch, and where its items report.
 */
public final class ColorMenuState {
    public final Activity activity;
    public final Context context;
    public final List configs;
    public final MessageBus messageBus;
    public final SurveyEventSink eventSink;
    public final Settings settings;
    /** Receives the tapped item: the daydream options item turns its switch over. */
    public final PopupMenu.OnMenuItemClickListener callback = this::onItemClicked;
    public View helpButton;

    /** Told when the user accepts the menu's confirmation dialog. */
    public interface AcceptListener {
        void onAccepted();
    }

    public AcceptListener controller;

    public ColorMenuState(Activity activity, List configs, MessageBus messageBus, SurveyEventSink eventSink) {
        this.activity = activity;
        this.context = activity;
        this.configs = configs;
        this.messageBus = messageBus;
        this.eventSink = eventSink;
        this.settings = new Settings(PreferenceHelper.getPreferences(activity));
    }

    private boolean onItemClicked(MenuItem item) {
        if (item.getItemId() != com.google.vr.apps.ornament.R.id.menu_action_daydream_options) {
            return false;
        }
        settings.setDisabled(item.isChecked());
        item.setChecked(!item.isChecked());
        return true;
    }

    /** The daydream options switch, on until the user turns it off, kept in the app's preferences. */
    public static final class Settings {
        static final String DISABLED_KEY = "user_app_preference_daydream_options_disabled";
        private final SharedPreferences preferences;

        Settings(SharedPreferences preferences) {
            this.preferences = preferences;
        }

        public boolean isDisabled() {
            return preferences.getBoolean(DISABLED_KEY, false);
        }

        void setDisabled(boolean disabled) {
            preferences.edit().putBoolean(DISABLED_KEY, disabled).apply();
        }
    }
}

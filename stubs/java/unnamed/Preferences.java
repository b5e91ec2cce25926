// Stand-in for the performance library's preferences reader: the app's default shared preferences.
package unnamed;

import android.content.Context;

public final class Preferences {
    public static final Preferences INSTANCE = new Preferences();

    private Preferences() {
    }

    public Preferences get() {
        return this;
    }

    public Object readValue(Context context) {
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }
}

package unnamed;

import android.app.Activity;

/** Opens the activity's options menu from a menu item of another menu. */
public final class MenuHelper {
  private MenuHelper() {}

  public static void showMenu(Activity activity) {
    activity.openOptionsMenu();
  }
}

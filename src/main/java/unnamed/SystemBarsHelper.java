package unnamed;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.Log;
import android.view.ViewConfiguration;

import java.lang.ref.WeakReference;

public final class SystemBarsHelper implements Lifecycle, Resettable {

  /**
   * The Activity is held weakly so this helper does not keep it alive; every use checks for null.
   */
  private final WeakReference activityRef;

  public SystemBarsHelper(Activity activity) {
    activityRef = new WeakReference<>(activity);
  }

  /* Height of navigation bar, or -1 if uninitialized. */
  private int navBarHeight = -1;
  /* Width of navigation bar, or -1 if uninitialized. */
  private int navBarWidth = -1;
  /* Height of status bar, or -1 if uninitialized. */
  private int statusBarHeight = -1;
  /* Width of status bar, or -1 if uninitialized. */
  private int statusBarWidth = -1;

  public final SystemBarInsets getInsets() {
    Activity activity = (Activity) activityRef.get();
    if (activity == null) {
      // Zero insets are returned once the Activity is gone.
      return new SystemBarInsets(0, 0);
    }

    boolean isPortrait =
        activity.getResources().getConfiguration().orientation
            == Configuration.ORIENTATION_PORTRAIT;

    // The first call measures lazily. measure leaves every size at 0 or more, so later calls reuse
    // the cached values until refresh.
    if (navBarHeight < 0 || navBarWidth < 0) {
      measure();
    }

    // Portrait pairs the nav bar height with the status bar height; landscape pairs the two
    // widths.
    return isPortrait
        ? new SystemBarInsets(navBarHeight, statusBarHeight)
        : new SystemBarInsets(navBarWidth, statusBarWidth);
  }

  @Override
  public final void onResume() {
    // Re-reads every size, e.g. after the orientation or the UI flags change.
    measure();
  }

  private static int getDimensionSize(String name, Resources resources) {
    // The platform dimension is looked up by name; the size is 0 when it is absent or the lookup
    // fails.
    int resourceId = resources.getIdentifier(name, "dimen", "android");
    int size = 0;
    if (resourceId > 0) {
      try {
        size = resources.getDimensionPixelSize(resourceId);
      } catch (Resources.NotFoundException nfe) {
        Log.e("Ornament.SystemBars", "Failed to find resource " + name, nfe);
      }
    }
    return size;
  }

  private void measure() {
    // Zeroing first means the early returns leave 0 rather than -1, so getInsets will not measure
    // again.
    navBarHeight = 0;
    navBarWidth = 0;
    statusBarHeight = 0;
    statusBarWidth = 0;

    Activity activity = (Activity) activityRef.get();
    if (activity == null) {
      return;
    }

    int systemUiVisibility = activity.getWindow().getDecorView().getSystemUiVisibility();

    // Only measure when the layout extends behind the navigation bar
    // (SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION).
    if ((systemUiVisibility & 0x200) == 0) {
      return;
    }

    Resources resources = activity.getResources();
    int size = getDimensionSize("navigation_bar_height", resources);

    // Devices with a permanent menu key have no navigation bar.
    boolean needsNavigationBar = !ViewConfiguration.get(activity).hasPermanentMenuKey();

    // Set the nav bar sizes if present.
    if (needsNavigationBar && size > 0) {
      // Height is in the portrait direction, vertical.
      navBarHeight = size;
      // Width is in the horizontal direction. It is an independent axis. For instance, a system
      // bar can occupy the right-hand side of the screen without affecting height.
      navBarWidth = getDimensionSize("navigation_bar_width", resources);
    }

    // Query for the status bar sizes.
    statusBarHeight = getDimensionSize("status_bar_height", resources);
    statusBarWidth = getDimensionSize("status_bar_width", resources);

    String.format(
        "Navbar size: [%d, %d], Status bar size: [%d, %d]",
        navBarHeight, navBarWidth, statusBarHeight, statusBarWidth);
  }
}

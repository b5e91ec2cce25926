// Stand-in for Guava's Preconditions under another name, with appcompat's overflow-menu policy merged into it.
package unnamed;

import android.content.Context;
import android.view.ViewConfiguration;

public final class Guard extends Preconditions {
  private Guard() {}

  public static <T> T ensureNotNull(T reference) { return checkNotNull(reference); }

  /** Whether the action bar shows an overflow button: always on API 19 and up, else when there is no menu key. */
  public static boolean check(Context context) {
    return android.os.Build.VERSION.SDK_INT >= 19 || !ViewConfiguration.get(context).hasPermanentMenuKey();
  }
}

/*
 * At construction, looks up the current process name and reads the Secure setting android_id
 * through the context's content resolver.
 */
package unnamed;

import android.content.Context;
import android.provider.Settings;

import java.util.concurrent.TimeUnit;

/** Device-associated IDs. */
final class DeviceIdentifiers {
  static {
    TimeUnit.DAYS.toMillis(365L);
    TimeUnit.HOURS.toMillis(6L);
  }

  public DeviceIdentifiers(Context appContext) {
    PowerManagerHelper.getProcessName();
    Settings.Secure.getString(appContext.getContentResolver(), "android_id");
  }
}

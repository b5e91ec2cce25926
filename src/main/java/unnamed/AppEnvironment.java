/*
 * Gathers facts about the running app once, in the constructor, and exposes them as final fields:
 * package name, a shortened process name, an optional config, a caller tag, a device-type code,
 * styled attributes and a memoized supplier. ServiceFactory2 builds it in its kind 0 branch from a
 * context, an optional config source and a tag.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;

/** Detect the basics of the current process at start-up time. */
public final class AppEnvironment {
  public final Context context;

  /** The application package name. */
  public final String packageName;

  /**
   * The current process name. Null for the main process; for processes named after the package,
   * only the part after the package name and its separator.
   */
  public final String processName;

  /**
   * Null when cssOptional.e() is false; otherwise the config read from the AppConfigSource held in
   * the optional.
   */
  public final dya optionalConfig;

  public final String tag;

  public final int deviceType;

  public final StyledAttributes sysInfo;

  public final dya lazyCache;

  public AppEnvironment(Context appContext, dxf cssOptional, String tag) {
    this.context = appContext;
    this.packageName = appContext.getPackageName();
    ActivityManager activityManager = PowerManagerHelper.activityManager;
    String baseProcessName = appContext.getPackageName();
    String currentProcess = PowerManagerHelper.getProcessName();
    String processNameVal;
    // Example: package com.example.app with process com.example.app:sync gives sync, because
    // substring skips the one separator character after the package name. A process equal to the
    // package gives null, and one that does not start with the package name is kept whole.
    if (currentProcess != null && baseProcessName != null && currentProcess.startsWith(baseProcessName)) {
      int packageLength = baseProcessName.length();
      if (currentProcess.length() == packageLength) {
        processNameVal = null;
      } else {
        processNameVal = currentProcess.substring(packageLength + 1);
      }
    } else {
      processNameVal = currentProcess;
    }
    this.processName = processNameVal;
    this.optionalConfig = cssOptional.e() ? ((AppConfigSource) cssOptional.b()).getConfig() : null;
    this.tag = tag;
    PackageManager packageManager = appContext.getPackageManager();
    boolean isWatch = packageManager.hasSystemFeature("android.hardware.type.watch");
    // A watch gives 3, else a leanback (TV) device gives 4, else 2; automotive is tested
    // afterwards but overrides any of these with 5.
    int baseDeviceType = isWatch ? 3 : packageManager.hasSystemFeature("android.software.leanback") ? 4 : 2;
    boolean isAuto = packageManager.hasSystemFeature("android.hardware.type.automotive");
    this.deviceType = true == isAuto ? 5 : baseDeviceType;
    this.sysInfo = new StyledAttributes(appContext);
    this.lazyCache = ThreadChecks.memoize(new SwitchSupplier(this, 6));
  }
}

// Stand-in for the AR SDK's ArCoreApk: the install check of the AR services app. Its answer is
// chosen by a test (ArCoreApk.answer) or by -Darcore.install=INSTALLED|INSTALL_REQUESTED|
// USER_DECLINED|DEVICE_NOT_COMPATIBLE|FATAL; default INSTALLED.
package com.google.ar.core;

import android.app.Activity;

import com.google.ar.core.exceptions.FatalException;
import com.google.ar.core.exceptions.UnavailableDeviceNotCompatibleException;
import com.google.ar.core.exceptions.UnavailableUserDeclinedInstallationException;

public class ArCoreApk {
  public enum InstallStatus { INSTALLED, INSTALL_REQUESTED }

  public enum Availability { UNKNOWN_ERROR }

  public interface ICheckAvailabilityCallback {
    void onResult(Availability availability);
  }

  /** An InstallStatus that requestInstall returns, or a RuntimeException that it throws. */
  public static Object answer = answer(System.getProperty("arcore.install", "INSTALLED"));

  private static final ArCoreApk INSTANCE = new ArCoreApk();

  public static ArCoreApk getInstance() {
    return INSTANCE;
  }

  public InstallStatus requestInstall(Activity activity, boolean userRequestedInstall) {
    if (answer instanceof RuntimeException) {
      throw (RuntimeException) answer;
    }
    return (InstallStatus) answer;
  }

  private static Object answer(String name) {
    switch (name) {
      case "USER_DECLINED":
        return new UnavailableUserDeclinedInstallationException();
      case "DEVICE_NOT_COMPATIBLE":
        return new UnavailableDeviceNotCompatibleException();
      case "FATAL":
        return new FatalException();
      default:
        return InstallStatus.valueOf(name);
    }
  }
}

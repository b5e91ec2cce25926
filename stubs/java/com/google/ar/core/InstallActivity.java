// Stand-in for the AR SDK's InstallActivity, the screen that installs the AR services app: it
// installs nothing and closes, keeping the failure it was given.
package com.google.ar.core;

import android.app.Activity;

public class InstallActivity extends Activity {
  public Exception failure;

  public void finishWithFailure(Exception failure) {
    this.failure = failure;
    finish();
  }

  public void animateToSpinner() {}

  public void startInstaller() {
    finish();
  }
}

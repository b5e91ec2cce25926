// Stand-in for the Lens app's client API: the Lens app is not installed here, so launching it
// does nothing beyond logging.
package com.google.lens.sdk;

import android.app.Activity;
import android.util.Log;

import unnamed.LensBridge;

public final class LensApi {
  public final LensBridge b = new LensBridge();

  /** Launches Lens over the activity; without the Lens app nothing opens. */
  public void a(Activity activity) {
    Log.i("LensApi", "Lens is not available on this device.");
  }
}

// Stand-in for the AR SDK's client of the Play Store install service: on this host the install
// falls back to the SDK's own install screen.
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.ar.core.InstallActivity;

public final class InstallService {
  public BaseProxy service;

  public static Bundle buildOptions() {
    return new Bundle();
  }

  public static void launchFullscreen(Activity activity, InstallListener listener) {
    activity.startActivity(new Intent(activity, InstallActivity.class));
  }
}

package unnamed;

import android.app.Activity;
import android.widget.Toast;

/** Shows short capture messages to the user, from any thread. */
public final class Scheduler {
  private final Activity activity;
  private final MainThreadPoster poster;

  public Scheduler(Activity activity, MainThreadPoster poster) {
    this.activity = activity;
    this.poster = poster;
  }

  /** The logging role: its settings and clock; it shows no messages. */
  public Scheduler(Settings22 settings, Clock clock) {
    this.activity = null;
    this.poster = null;
    this.settings = settings;
    this.clock = clock;
  }

  public Settings22 settings;
  public Clock clock;

  public void showMessage(int resId) {
    poster.post("Ornament.ReviewGallery", () -> Toast.makeText(activity, resId, Toast.LENGTH_SHORT).show());
  }
}

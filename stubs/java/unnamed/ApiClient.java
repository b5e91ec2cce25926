// Stand-in for Play services' activity recognition client and its host. It keeps the last
// transition request; reportTransitions (the host's part, called by a test) sends the requested
// events to the request's PendingIntent as Play services does: a marshalled
// ActivityTransitionResult in a byte[] extra.
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Parcel;

import com.google.android.gms.location.ActivityTransition;
import com.google.android.gms.location.ActivityTransitionEvent;
import com.google.android.gms.location.ActivityTransitionRequest;
import com.google.android.gms.location.ActivityTransitionResult;

import java.util.ArrayList;
import java.util.List;

public final class ApiClient {
  private static final String EXTRA =
      "com.google.android.location.internal.EXTRA_ACTIVITY_TRANSITION_RESULT";
  private static ApiClient registered;
  private final Context context;
  private ActivityTransitionRequest request;
  private PendingIntent callback;

  public ApiClient(Context context, RecognitionApi api, DefaultApiOptions options,
      ApiSettings settings, byte[] unused) {
    this.context = context;
  }

  public void requestActivityTransitionUpdates(ActivityTransitionRequest request, PendingIntent callback) {
    this.request = request;
    this.callback = callback;
    registered = this;
  }

  /** Sends the events that the registered request asked for; false if none was asked for. */
  public static boolean reportTransitions(List<ActivityTransitionEvent> events)
      throws PendingIntent.CanceledException {
    if (registered == null) {
      return false;
    }
    List<ActivityTransitionEvent> wanted = new ArrayList<>();
    for (ActivityTransitionEvent event : events) {
      for (ActivityTransition t : registered.request.transitions) {
        if (t.activityType == event.a && t.transitionType == event.b) {
          wanted.add(event);
          break;
        }
      }
    }
    if (wanted.isEmpty()) {
      return false;
    }
    Parcel parcel = Parcel.obtain();
    new ActivityTransitionResult(wanted).writeToParcel(parcel, 0);
    Intent data = new Intent().putExtra(EXTRA, parcel.marshall());
    parcel.recycle();
    registered.callback.send(registered.context, 0, data);
    return true;
  }
}

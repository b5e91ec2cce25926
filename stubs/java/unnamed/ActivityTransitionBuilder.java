// Stand-in for Play services' ActivityTransition.Builder.
package unnamed;

import com.google.android.gms.location.ActivityTransition;

public final class ActivityTransitionBuilder {
  public int activityType = -1;
  private int transitionType = -1;

  public ActivityTransitionBuilder setEnterTransition() {
    transitionType = 0;
    return this;
  }

  public ActivityTransition build() {
    return new ActivityTransition(activityType, transitionType);
  }
}

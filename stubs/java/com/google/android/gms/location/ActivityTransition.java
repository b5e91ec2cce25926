// Stand-in for Play services' ActivityTransition: one activity type and transition (0 enter, 1 exit) to watch.
package com.google.android.gms.location;

public class ActivityTransition {
  public final int activityType;
  public final int transitionType;

  public ActivityTransition(int activityType, int transitionType) {
    this.activityType = activityType;
    this.transitionType = transitionType;
  }
}

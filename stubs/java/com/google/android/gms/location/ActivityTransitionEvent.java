// Stand-in for Play services' ActivityTransitionEvent: a = activity type, b = transition type (0 enter).
package com.google.android.gms.location;

public class ActivityTransitionEvent {
  public final int a;
  public final int b;

  public ActivityTransitionEvent(int activityType, int transitionType) {
    this.a = activityType;
    this.b = transitionType;
  }
}

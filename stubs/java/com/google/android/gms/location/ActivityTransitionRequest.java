// Stand-in for Play services' ActivityTransitionRequest: the transitions a client asks to hear of.
package com.google.android.gms.location;

import java.util.List;

public class ActivityTransitionRequest {
  public final List<ActivityTransition> transitions;

  public ActivityTransitionRequest(
      List<ActivityTransition> transitions, String tag, List<Object> clients, String attributionTag) {
    this.transitions = transitions;
  }
}

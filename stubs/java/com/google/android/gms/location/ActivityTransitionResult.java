// Stand-in for Play services' ActivityTransitionResult: the events of one report, carried as a Parcel.
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ActivityTransitionResult implements Parcelable {
  public final List<ActivityTransitionEvent> a;

  public ActivityTransitionResult(List<ActivityTransitionEvent> events) {
    this.a = events;
  }

  public static final Parcelable.Creator<ActivityTransitionResult> CREATOR =
      new Parcelable.Creator<ActivityTransitionResult>() {
        @Override
        public ActivityTransitionResult createFromParcel(Parcel in) {
          List<ActivityTransitionEvent> events = new ArrayList<>();
          for (int n = in.readInt(); n > 0; n--) {
            events.add(new ActivityTransitionEvent(in.readInt(), in.readInt()));
          }
          return new ActivityTransitionResult(events);
        }

        @Override
        public ActivityTransitionResult[] newArray(int size) {
          return new ActivityTransitionResult[size];
        }
      };

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeInt(a.size());
    for (ActivityTransitionEvent event : a) {
      out.writeInt(event.a);
      out.writeInt(event.b);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}

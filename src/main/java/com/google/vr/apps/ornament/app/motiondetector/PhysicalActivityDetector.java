/*
 * Registers with the activity recognition API for enter transitions into five activities and keeps
 * the most recent one as an int code in a static field. The constructor builds the client and the
 * transition request, then asks for updates to be delivered as broadcasts to
 * ActivityTransitionReceiver. The receiver decodes the transition result from the intent's bytes
 * and maps each activity type to its code. The static field is the only state shared between the
 * constructor's registration and the receiver.
 */
package com.google.vr.apps.ornament.app.motiondetector;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.google.android.gms.location.ActivityTransitionEvent;
import com.google.android.gms.location.ActivityTransitionRequest;
import com.google.android.gms.location.ActivityTransitionResult;
import com.google.android.gms.location.DetectedActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityTransitionBuilder;
import unnamed.ApiClient;
import unnamed.ApiSettings;
import unnamed.DefaultApiOptions;
import unnamed.ObjectChecks;
import unnamed.RecognitionApi;

/**
 * Tracks the user's current physical activity from activity transition events.
 */
public final class PhysicalActivityDetector {

  /**
   * Starts at 6, the code the receiver writes for STILL, so before any event arrives readers see
   * the STILL code; the receiver maps IN_VEHICLE, ON_BICYCLE, RUNNING, STILL and WALKING to 3, 4,
   * 5, 6 and 7.
   */
  public static int currentActivity = 6;

  public PhysicalActivityDetector(Context context) {
    ApiClient client = new ApiClient(context, RecognitionApi.API, DefaultApiOptions.INSTANCE, ApiSettings.DEFAULT_SETTINGS, null);

    // Each builder gets an activity type and an enter transition, so only enter transitions are
    // requested and the receiver's check treats anything else as unexpected.
    List activityTransitions = new ArrayList<>();
    ActivityTransitionBuilder inVehicle = new ActivityTransitionBuilder();
    inVehicle.activityType = DetectedActivity.IN_VEHICLE;
    inVehicle.setEnterTransition();
    activityTransitions.add(inVehicle.build());
    ActivityTransitionBuilder onBicycle = new ActivityTransitionBuilder();
    onBicycle.activityType = DetectedActivity.ON_BICYCLE;
    onBicycle.setEnterTransition();
    activityTransitions.add(onBicycle.build());
    ActivityTransitionBuilder running = new ActivityTransitionBuilder();
    running.activityType = DetectedActivity.RUNNING;
    running.setEnterTransition();
    activityTransitions.add(running.build());
    ActivityTransitionBuilder still = new ActivityTransitionBuilder();
    still.activityType = DetectedActivity.STILL;
    still.setEnterTransition();
    activityTransitions.add(still.build());
    ActivityTransitionBuilder walking = new ActivityTransitionBuilder();
    walking.activityType = DetectedActivity.WALKING;
    walking.setEnterTransition();
    activityTransitions.add(walking.build());
    ActivityTransitionRequest request = new ActivityTransitionRequest(activityTransitions, null, null, null);
    Intent intent = new Intent(context, ActivityTransitionReceiver.class);
    // The PendingIntent is created with FLAG_MUTABLE so the delivering service can add the
    // transition result extras to the broadcast intent.
    client.requestActivityTransitionUpdates(
        request, PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_MUTABLE));
  }

  public static class ActivityTransitionReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
      ActivityTransitionResult result = null;
      // A null intent, a missing extra or null bytes all leave result null, which is logged below
      // and ends the call.
      if (intent != null && intent.hasExtra("com.google.android.location.internal.EXTRA_ACTIVITY_TRANSITION_RESULT")) {
        Parcelable.Creator<ActivityTransitionResult> creator = ActivityTransitionResult.CREATOR;
        byte[] bytes = intent.getByteArrayExtra("com.google.android.location.internal.EXTRA_ACTIVITY_TRANSITION_RESULT");
        if (bytes != null) {
          ObjectChecks.checkNotNull(creator);
          Parcel parcel = Parcel.obtain();
          parcel.unmarshall(bytes, 0, bytes.length);
          // unmarshall leaves the read position at the end of the data, so it is rewound to 0
          // before createFromParcel reads it; the Parcel is recycled afterwards.
          parcel.setDataPosition(0);
          result = creator.createFromParcel(parcel);
          parcel.recycle();
        }
      }
      if (result == null) {
        Log.e("Ornament.ActivityDetector", "No ActivityTransitionResult found in the provided intent.");
        return;
      }
      // Events are handled in order, so when one batch holds several enter events the last one
      // decides currentActivity.
      for (ActivityTransitionEvent event : result.a) {
        // The first event that fails this check ends the whole batch: later events are ignored,
        // while codes set by earlier events in the same batch stay.
        if (event.b != 0) {
          Log.e("Ornament.ActivityDetector", "Event type is not ACTIVITY_TRANSITION_ENTER.");
          return;
        }
        switch (event.a) {
          case DetectedActivity.IN_VEHICLE:
            Log.i("Ornament.ActivityDetector", "Enter IN_VEHICLE.");
            currentActivity = 3;
            break;
          case DetectedActivity.ON_BICYCLE:
            Log.i("Ornament.ActivityDetector", "Enter ON_BICYCLE.");
            currentActivity = 4;
            break;
          case DetectedActivity.RUNNING:
            Log.i("Ornament.ActivityDetector", "Enter RUNNING.");
            currentActivity = 5;
            break;
          case DetectedActivity.STILL:
            Log.i("Ornament.ActivityDetector", "Enter STILL.");
            currentActivity = 6;
            break;
          case DetectedActivity.WALKING:
            Log.i("Ornament.ActivityDetector", "Enter WALKING.");
            currentActivity = 7;
            break;
          // An unexpected activity type is reported through Log.wtf and leaves currentActivity
          // unchanged.
          default:
            Log.wtf("Ornament.ActivityDetector", "Detected activity " + event.a + " not expected.");
            break;
        }
      }
    }
  }
}

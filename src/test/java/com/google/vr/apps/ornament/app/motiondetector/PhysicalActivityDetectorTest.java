package com.google.vr.apps.ornament.app.motiondetector;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.os.Parcel;

import com.google.android.gms.location.ActivityTransitionEvent;
import com.google.android.gms.location.ActivityTransitionResult;
import com.google.android.gms.location.DetectedActivity;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = android.app.Application.class)
public class PhysicalActivityDetectorTest {
  private final Context context = RuntimeEnvironment.getApplication();

  @Before
  public void setUp() {
    PhysicalActivityDetector.currentActivity = 6;
  }

  @Test
  public void exitEventStopsTheReport() {
    Parcel parcel = Parcel.obtain();
    new ActivityTransitionResult(List.of(
        new ActivityTransitionEvent(DetectedActivity.WALKING, 1),
        new ActivityTransitionEvent(DetectedActivity.RUNNING, 0))).writeToParcel(parcel, 0);
    Intent intent = new Intent(context, PhysicalActivityDetector.ActivityTransitionReceiver.class)
        .putExtra("com.google.android.location.internal.EXTRA_ACTIVITY_TRANSITION_RESULT", parcel.marshall());
    parcel.recycle();
    context.sendBroadcast(intent);
    ShadowLooper.idleMainLooper();
    assertEquals(6, PhysicalActivityDetector.currentActivity);
  }
}

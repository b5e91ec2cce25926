package com.google.vr.apps.ornament.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.KeyguardManager;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ActivityType;
import unnamed.AppOpenProto;
import unnamed.ClearcutClient;
import unnamed.LogEventBuilder;
import unnamed.OrnamentEvent;

/** Opening the app on a locked screen logs app_open to analytics and to the event sink. */
@RunWith(RobolectricTestRunner.class)
public class AppOpenEventTest {
  @Test
  public void appOpen_reachesAnalyticsAndTheSinkWithItsFields() {
    Application app = RuntimeEnvironment.getApplication();
    shadowOf(app).grantPermissions("android.permission.CAMERA", "android.permission.ACCESS_FINE_LOCATION");
    shadowOf((KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE)).setKeyguardLocked(true);
    ClearcutClient.LOGGED.clear();

    Robolectric.buildActivity(MainActivity.class).setup();

    Bundle params = null;
    for (FirebaseAnalytics.Event event : FirebaseAnalytics.getInstance(app).events) {
      if (event.name.equals("app_open")) {
        params = event.params;
      }
    }
    assertEquals(1L, params.getLong("locked_screen"));
    assertEquals(0L, params.getLong("a11y_enabled"));
    assertTrue(params.containsKey("ar_service_version"));
    assertTrue(params.containsKey("sticker_metadata_version"));

    LogEventBuilder logged = null;
    for (LogEventBuilder event : ClearcutClient.LOGGED) {
      if (((OrnamentEvent) event.message).eventCase == 2) {
        logged = event;
      }
    }
    assertEquals(1, logged.eventCode);
    OrnamentEvent event = (OrnamentEvent) logged.message;
    assertEquals(ActivityType.PLAYGROUND.getNumber(), event.activityType);
    AppOpenProto appOpen = (AppOpenProto) event.event;
    assertTrue(appOpen.lockedScreen);
    assertFalse(appOpen.a11yEnabled);
    assertFalse(appOpen.tutorialCompleted);
    assertEquals(params.getString("sticker_metadata_version"), appOpen.stickerMetadataVersion);
  }
}

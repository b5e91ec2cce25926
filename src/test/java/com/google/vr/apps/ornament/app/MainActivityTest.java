package com.google.vr.apps.ornament.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Application;
import android.app.KeyguardManager;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Debug;
import android.view.View;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import org.robolectric.RuntimeEnvironment;

import com.google.ar.core.ArCoreApk;
import com.google.ar.core.exceptions.FatalException;
import com.google.ar.core.exceptions.UnavailableDeviceNotCompatibleException;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import unnamed.ClearcutClient;
import unnamed.LogEventBuilder;
import unnamed.OrnamentEvent;
import unnamed.SurveyTimingProto;

/** The camera screen's start: permissions, the AR services check, the feature gate, teardown. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static final String[] PERMISSIONS = {
        "android.permission.CAMERA", "android.permission.ACCESS_FINE_LOCATION"};

    @After
    public void resetArServices() {
        ArCoreApk.answer = ArCoreApk.InstallStatus.INSTALLED;
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private static ActivityController<MainActivity> open(boolean granted) {
        if (granted) {
            shadowOf(app()).grantPermissions(PERMISSIONS);
        }
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    /** The user answers the system's permission dialog with a denial. */
    private static void deny(ActivityController<MainActivity> controller) {
        controller.pause();
        controller.get().onRequestPermissionsResult(1, PERMISSIONS,
                new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        controller.resume();
        shadowOf(controller.get()).clearNextStartedActivities();
    }

    /** A tap on a dialog button; the dialog hands the click on through the main looper. */
    private static void click(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The screen-off and connectivity receivers that the activity registers (the manifest's stay). */
    private static boolean activityReceiversRegistered() {
        return shadowOf(app()).hasReceiverForIntent(new Intent(Intent.ACTION_SCREEN_OFF))
                || shadowOf(app()).hasReceiverForIntent(new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
    }

    private static AlertDialog latestDialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static String message(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void grantedPermissions_startTheSession_firstFrameLiftsTheLoadingView() throws Exception {
        MainActivity activity = open(true).get();
        assertNull(shadowOf(activity).getLastRequestedPermission());
        assertNotNull(activity.arCamera);
        // The render thread's first AR frame fades the loading view out.
        for (int i = 0; i < 50 && activity.loadingView.getVisibility() != View.GONE; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        assertEquals(View.GONE, activity.loadingView.getVisibility());
        assertTrue(activity.contentVisible);
        assertEquals(View.VISIBLE, activity.findViewById(2131427459).getVisibility());
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals("app_open", FirebaseAnalytics.getInstance(app()).events.get(0).name);
    }

    @Test
    public void deniedCamera_isExplained_unlockedWithSettings_lockedWithCloseOnly() {
        ActivityController<MainActivity> controller = open(false);
        MainActivity activity = controller.get();
        assertEquals("android.permission.CAMERA",
                shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        assertNull(activity.arCamera);
        deny(controller);
        AlertDialog dialog = latestDialog();
        assertEquals("Ornament needs access to the camera. Allow it in the app's settings to continue.",
                message(dialog));
        click(dialog, DialogInterface.BUTTON_POSITIVE);
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        assertTrue(activity.isFinishing());

        shadowOf(app().getSystemService(KeyguardManager.class)).setKeyguardLocked(true);
        ActivityController<MainActivity> locked = open(false);
        deny(locked);
        AlertDialog lockedDialog = latestDialog();
        assertTrue(message(lockedDialog).contains("Unlock your device"));
        assertEquals(View.GONE, lockedDialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        click(lockedDialog, DialogInterface.BUTTON_POSITIVE);
        assertTrue(locked.get().isFinishing());
    }

    @Test
    public void arServicesAnswers_showTheirDialogs() {
        ArCoreApk.answer = new UnavailableDeviceNotCompatibleException();
        MainActivity incompatible = open(true).get();
        AlertDialog dialog = latestDialog();
        assertEquals("This device doesn't support the AR services that this app needs.", message(dialog));
        assertNull(incompatible.arCamera);
        click(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertTrue(incompatible.isFinishing());

        ArCoreApk.answer = new FatalException();
        MainActivity failed = open(true).get();
        AlertDialog fatal = latestDialog();
        assertEquals("The AR services could not be set up. Please try again later.", message(fatal));
        click(fatal, DialogInterface.BUTTON_POSITIVE);
        assertTrue(failed.isFinishing());
    }

    @Test
    public void featureGateOff_finishesBeforeSettingAnythingUp() {
        app().getSharedPreferences("phenotype_flags", Context.MODE_PRIVATE).edit()
                .putBoolean("ORNAMENT:feature_alpha", false).commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).create().get();
        assertTrue(activity.isFinishing());
        assertNull(activity.loadingView);
        assertFalse(activityReceiversRegistered());
        assertNull(shadowOf(app()).getNextStartedService());
    }

    /** The system's answer on a process's memory, which Robolectric doesn't give. */
    @Implements(ActivityManager.class)
    public static class ProcessMemory extends ShadowActivityManager {
        @Implementation
        protected Debug.MemoryInfo[] getProcessMemoryInfo(int[] pids) {
            Debug.MemoryInfo info = new Debug.MemoryInfo();
            info.nativePss = 2048;
            return new Debug.MemoryInfo[] {info};
        }
    }

    @Test
    @Config(shadows = ProcessMemory.class)
    public void trimMemory_logsTheLevelAndTheMemoryInUse() {
        MainActivity activity = open(true).get();
        ClearcutClient.LOGGED.clear();
        activity.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW);
        FirebaseAnalytics.Event lowMemory = null;
        for (FirebaseAnalytics.Event event : FirebaseAnalytics.getInstance(app()).events) {
            if (event.name.equals("low_memory")) {
                lowMemory = event;
            }
        }
        assertEquals("RUNNING_LOW", lowMemory.params.getString("type"));
        assertEquals(2L, lowMemory.params.getLong("mem_total_mb"));
        SurveyTimingProto logged = null;
        for (LogEventBuilder event : ClearcutClient.LOGGED) {
            if (event.eventCode == 36) {
                logged = (SurveyTimingProto) ((OrnamentEvent) event.message).event;
            }
        }
        assertEquals(3, logged.trimLevel);
    }

    @Test
    public void backThenDestroy_exitsWithTheBackReasonAndReleasesWhatStartSetUp() {
        ActivityController<MainActivity> controller = open(true);
        MainActivity activity = controller.get();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        controller.pause().stop().destroy();
        FirebaseAnalytics.Event exit = null;
        for (FirebaseAnalytics.Event event : FirebaseAnalytics.getInstance(app()).events) {
            if (event.name.equals("exited_welcome_onboarding")) {
                exit = event;
            }
        }
        assertEquals("BACK_BUTTON", exit.params.getString("exit_reason"));
        assertNull(activity.arCamera);
        assertFalse(activityReceiversRegistered());
        Intent stopped = shadowOf(app()).getNextStoppedService();
        assertEquals("com.google.vr.apps.ornament.app.cache.CacheJobService", stopped.getComponent().getClassName());
    }
}

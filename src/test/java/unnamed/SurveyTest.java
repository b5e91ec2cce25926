package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.google.android.libraries.hats20.LocalSurveyServer;
import com.google.android.libraries.hats20.SurveyPromptActivity;
import com.google.vr.apps.ornament.app.MainActivity;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * The in-app survey from the start: the gate counts the launches of a returning user, the trigger
 * downloads the survey from the survey server (the local stand-in) and shows it when the UI binds
 * the activity, once the gate lets it.
 */
@RunWith(RobolectricTestRunner.class)
public class SurveyTest {
  private final Application app = RuntimeEnvironment.getApplication();
  private LocalSurveyServer server;

  @Before
  public void startServer() throws Exception {
    server = new LocalSurveyServer(new File("stubs/survey/survey.json"), 0);
    System.setProperty("hats.server", server.url());
    bba.testId = "advertising-id-1";
    shadowOf(app).grantPermissions("android.permission.INTERNET", "android.permission.CAMERA",
        "android.permission.ACCESS_FINE_LOCATION");
    // A returning user: the tutorials and the sticker tooltips have all been shown.
    SharedPreferences prefs = PreferenceHelper.getPreferences(app);
    prefs.edit().putBoolean("funcam_onboarding_placement_shown", true)
        .putBoolean("funcam_onboarding_manipulation_shown", true)
        .putBoolean("funcam_onboarding_elevation_shown", true).commit();
    ObjectHolder impressions = new ObjectHolder(prefs);
    for (String key : TooltipManager.STICKER_ONBOARDING_KEYS) {
      impressions.setImpressionCount(key, 3);
    }
  }

  @After
  public void stopServer() {
    server.stop();
    System.clearProperty("hats.server");
    bba.testId = null;
    DefaultSurveyController.surveyRunning.set(false);
  }

  /** One launch: the app opens, its camera surface comes up, and the user leaves after a while. */
  private Intent launch() throws InterruptedException {
    ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    MainActivity activity = controller.get();
    SurfaceView view = activity.findViewById(2131427459);
    for (SurfaceHolder.Callback callback : shadowOf(view).getFakeSurfaceHolder().getCallbacks()) {
      callback.surfaceCreated(view.getHolder());
      callback.surfaceChanged(view.getHolder(), 1, 1080, 1920);
    }
    // The survey downloads in the background; the UI binds the activity once onboarding hides.
    Intent started = null;
    for (int i = 0; i < 150 && started == null; i++) {
      Thread.sleep(10);
      ShadowLooper.idleMainLooper();
      started = shadowOf(activity).getNextStartedActivity();
    }
    controller.pause().stop().destroy();
    return started;
  }

  @Test
  public void surveyDownloadedAtFirstLaunch_isShownAtTheThirdAndNotBefore() throws Exception {
    assertNull(launch());
    assertEquals(1, server.requests.size());
    assertTrue(server.requests.get(0).contains("adid=advertising-id-1"));
    assertNull(launch());

    Intent survey = launch();
    assertEquals(SurveyPromptActivity.class.getName(), survey.getComponent().getClassName());
    // The manifest declares the survey screen, so the system finds it.
    assertNotNull(app.getPackageManager().resolveActivity(survey, 0));
    SurveyMetadata metadata = (SurveyMetadata) survey.getSerializableExtra("SurveyMetadata");
    assertEquals("local-survey-1", metadata.surveyId);
    assertEquals(2, ((SurveyPayload) survey.getSerializableExtra("SurveyPayload")).questions.size());
  }

  @Test
  public void withoutAnAdvertisingId_nothingIsDownloaded() throws Exception {
    bba.testId = null;
    launch();
    launch();
    assertNull(launch());
    assertEquals(0, server.requests.size());
  }
}

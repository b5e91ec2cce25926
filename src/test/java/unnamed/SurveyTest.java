package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import com.google.android.libraries.hats20.LocalSurveyServer;
import com.google.android.libraries.hats20.SurveyPromptActivity;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The in-app survey as the activity component wires it: the gate counts launches at start, the
 * trigger downloads the survey from the survey server (the local stand-in) and shows it when the
 * UI binds the activity, once the gate lets it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SurveyTest {
  private final Application app = RuntimeEnvironment.getApplication();
  private final SharedPreferences prefs = app.getSharedPreferences("survey-test", Context.MODE_PRIVATE);
  private LocalSurveyServer server;

  @Before
  public void startServer() throws Exception {
    server = new LocalSurveyServer(new File("stubs/survey/survey.json"), 0);
    System.setProperty("hats.server", server.url());
    bba.testId = "advertising-id-1";
    shadowOf(app).grantPermissions("android.permission.INTERNET");
    // A returning user: the sticker tooltips have all been shown.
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

  /** One launch: the activity starts and resumes, then its UI binds it (as when onboarding hides). */
  private Intent launch(boolean awaitDownload) throws InterruptedException {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    Clock lifecycle = new Clock();
    ThrottledSurveyGate gate = new ThrottledSurveyGate(
        new SceneInterface2(null, null, null, null, null, null, false, null, null, null),
        new TooltipManager(activity, null, new ObjectHolder(prefs), null, null, null, null, null, null,
            null, null, null, null, null),
        prefs, new ShownStateAggregator(new MessageBus(), null, null, null));
    lifecycle.addObserver(gate);
    SurveyTrigger trigger = new SurveyTrigger(activity, new HatsContext(app), gate, lifecycle);
    lifecycle.onStart();
    lifecycle.onResume();
    // The survey is downloaded in the background and announced on the main thread.
    for (int i = 0; awaitDownload && i < 250 && SurveyDataCache.getInstance(app).preferences
        .getInt(SurveyDataCache.prefKey("", "RESPONSE_CODE"), -1) == -1; i++) {
      Thread.sleep(20);
    }
    shadowOf(Looper.getMainLooper()).idle();
    trigger.bindActivity(activity);
    Intent started = shadowOf(activity).getNextStartedActivity();
    lifecycle.onPause();
    lifecycle.onStop();
    return started;
  }

  @Test
  public void surveyDownloadedAtFirstLaunch_isShownAtTheThirdAndNotBefore() throws Exception {
    assertNull(launch(true));
    assertEquals(1, server.requests.size());
    assertTrue(server.requests.get(0).contains("adid=advertising-id-1"));
    assertNull(launch(false));

    Intent survey = launch(false);
    assertEquals(SurveyPromptActivity.class.getName(), survey.getComponent().getClassName());
    SurveyMetadata metadata = (SurveyMetadata) survey.getSerializableExtra("SurveyMetadata");
    assertEquals("local-survey-1", metadata.surveyId);
    assertEquals(2, ((SurveyPayload) survey.getSerializableExtra("SurveyPayload")).questions.size());
  }

  @Test
  public void withoutAnAdvertisingId_nothingIsDownloaded() throws Exception {
    bba.testId = null;
    launch(false);
    launch(false);
    assertNull(launch(false));
    assertEquals(0, server.requests.size());
  }
}

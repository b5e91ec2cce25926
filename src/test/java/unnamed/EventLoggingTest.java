package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Events as the activity component wires their loggers: the named event goes to the analytics
 * stand-in, the proto event through the event sink to the Clearcut stand-in. Through the
 * tutorial's exit, which MainActivity calls when it pauses.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class EventLoggingTest {
  private final Context context = RuntimeEnvironment.getApplication();
  private final SharedPreferences prefs =
      context.getSharedPreferences("event-logging-test", Context.MODE_PRIVATE);

  @Before
  public void clearStandIns() {
    ClearcutClient.LOGGED.clear();
    FirebaseAnalytics.getInstance(context).events.clear();
  }

  private OnboardingManager tutorial(ClearcutLogger sink) {
    OnboardingManager manager = new OnboardingManager(new MessageBus(prefs, null),
        new FirebaseEventLogger(context), sink, new MessageBus(context), context, false, null, null,
        null, null);
    manager.start();
    manager.refresh();
    return manager;
  }

  @Test
  public void leavingTheTutorialByBack_logsTheNamedEventAndTheSessionEvent() {
    ClearcutLogger sink = new ClearcutLogger(context, ActivityType.PLAYGROUND);
    sink.accept("session-7");
    tutorial(sink).exit(3);

    FirebaseAnalytics.Event named = FirebaseAnalytics.getInstance(context).events.get(0);
    assertEquals("exited_welcome_onboarding", named.name);
    assertEquals("BACK_BUTTON", named.params.getString("exit_reason"));

    assertEquals(1, ClearcutClient.LOGGED.size());
    LogEventBuilder logged = ClearcutClient.LOGGED.get(0);
    assertEquals("ORNAMENT_ANDROID", logged.client.logSource);
    assertEquals(22, logged.eventCode);
    assertTrue(logged.loggingContext != null);
    OrnamentEvent event = (OrnamentEvent) logged.message;
    assertEquals(ActivityType.PLAYGROUND.getNumber(), event.activityType);
    assertEquals("session-7", event.sessionTag);
    assertEquals(12, event.eventCase);
    assertEquals(TextUtilsKt.toProtoIndex(9), ((SurveyFlagsProto) event.event).eventCode);
  }

  @Test
  public void aReportedFailure_reachesTheSinkAsARuntimeExceptionEvent() {
    new ClearcutLogger(context, ActivityType.DIRECTORY_SERVICE).onSurveyShown("gl_context_init_failed");

    LogEventBuilder logged = ClearcutClient.LOGGED.get(0);
    assertEquals(34, logged.eventCode);
    OrnamentEvent event = (OrnamentEvent) logged.message;
    assertEquals(ActivityType.DIRECTORY_SERVICE.getNumber(), event.activityType);
    assertEquals(13, event.eventCase);
    RuntimeExceptionEvent failure = (RuntimeExceptionEvent) event.event;
    assertEquals("gl_context_init_failed", failure.message);
    assertEquals(2, failure.code);
  }
}

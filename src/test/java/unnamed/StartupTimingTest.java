package unnamed;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.google.vr.apps.ornament.app.MainActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemClock;

/** The startup timings from the start: class load, application, activity, first drawn frame. */
@RunWith(RobolectricTestRunner.class)
public class StartupTimingTest {
  private static boolean recorded(String name) {
    for (Metrics.Record record : Metrics.instance().records.toArray(new Metrics.Record[0])) {
      if (record.name.equals(name)) {
        return true;
      }
    }
    return false;
  }

  @Test
  public void timingsAreRecordedInOrder_upToTheFirstDrawnFrame() throws Exception {
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
        "android.permission.CAMERA", "android.permission.ACCESS_FINE_LOCATION");
    ShadowSystemClock.advanceBy(Duration.ofMillis(40));
    ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    ShadowSystemClock.advanceBy(Duration.ofMillis(40));
    SurfaceView view = controller.get().findViewById(2131427459);
    for (SurfaceHolder.Callback callback : shadowOf(view).getFakeSurfaceHolder().getCallbacks()) {
      callback.surfaceCreated(view.getHolder());
      callback.surfaceChanged(view.getHolder(), 1, 1080, 1920);
    }
    SuggestionBarTest.await(() -> recorded("Initialization_Finished"));
    controller.pause().stop().destroy();

    StartupTimer timer = StartupTimer.instance;
    assertTrue(recorded("Initialization_Finished"));
    assertTrue(timer.flags.classLoadRecorded && timer.flags.onCreateRecorded
        && timer.flags.activityCreated && timer.flags.fullyDrawnReported);
    assertTrue(0 < timer.appClassLoadedAt && timer.appClassLoadedAt <= timer.appOnCreateAt);
    assertTrue(timer.appOnCreateAt <= timer.activityCreateTime);
    assertTrue(timer.activityCreateTime < timer.fullyDrawnTime);
  }
}

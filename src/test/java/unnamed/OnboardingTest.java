package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The tutorial's store across starts (its steps from the start: FirstRunTest). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class OnboardingTest {
  private final Context context = RuntimeEnvironment.getApplication();
  private final SharedPreferences prefs =
      context.getSharedPreferences("onboarding-test", Context.MODE_PRIVATE);
  private final List<Set<OnboardingState2>> seen = new ArrayList<>();

  /** The manager as the activity component builds it, over the tutorial store. */
  private OnboardingManager startManager() {
    OnboardingManager manager = new OnboardingManager(new MessageBus(prefs, null), null, null,
        new MessageBus(context), context, false, null, null, null, null);
    manager.addListener(new OnboardingListener() {
      @Override
      public void onStateAdvanced(OnboardingState2 state, Set<OnboardingState2> states) {
        seen.add(states);
      }

      @Override
      public void onStatesUpdated(Set<OnboardingState2> states) {
        seen.add(states);
      }
    });
    manager.start();
    manager.refresh();
    return manager;
  }

  private OnboardingState2 last() {
    Set<OnboardingState2> states = seen.get(seen.size() - 1);
    assertEquals(1, states.size());
    return states.iterator().next();
  }

  @Test
  public void placementShownOnceSkipsManipulationAtTheNextStart() {
    startManager().advance(OnboardingState.PLACEMENT_TUTORIAL);
    seen.clear();
    startManager();
    assertEquals(OnboardingState.ELEVATION_TUTORIAL, last());
  }
}

package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.google.android.gms.location.ActivityTransitionEvent;
import com.google.android.gms.location.DetectedActivity;
import com.google.android.libraries.vision.visionkit.pipeline.NativePipelineImpl;
import com.google.vr.apps.ornament.R;
import com.google.vr.apps.ornament.app.MainActivity;
import com.google.vr.apps.ornament.app.motiondetector.PhysicalActivityDetector;
import com.google.vr.apps.ornament.app.ui.suggest.SuggestBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** Suggestions from the start: the bundled rules rank stickers for what the camera sees. */
@RunWith(RobolectricTestRunner.class)
public class SuggestionBarTest {
  private ActivityController<MainActivity> controller;
  private MainActivity activity;
  private SuggestionEngine engine;

  static void await(BooleanSupplier condition) throws InterruptedException {
    for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
      Thread.sleep(10);
      ShadowLooper.idleMainLooper();
    }
  }

  @Before
  public void open() throws Exception {
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
        "android.permission.CAMERA", "android.permission.ACCESS_FINE_LOCATION");
    controller = Robolectric.buildActivity(MainActivity.class).setup();
    activity = controller.get();
    engine = ((FuncamUiController) activity.getComponents().inputController).suggestionSuppressor;
    // The rules load off the main thread when the activity resumes.
    await(() -> engine.enabled);
  }

  @After
  public void close() {
    controller.pause().stop().destroy();
    NativePipelineImpl.imageLabels = Map.of();
  }

  /** The vision pipeline's image labeller finds one label in what the camera sees. */
  private static void cameraSees(String labelId) {
    NativePipelineImpl.imageLabels = Map.of(labelId, 0.9f);
  }

  private List<String> shownAssets() {
    SuggestBar bar = activity.findViewById(R.id.suggest_bar);
    List<String> ids = new ArrayList<>();
    for (int i = 0; i < bar.buttons.length; i++) {
      ids.add(bar.buttons[i].suggestion.assetDescription.uniqueAssetId);
    }
    return ids;
  }

  /** The system creates the camera view's surface: the render loop starts sending frames. */
  private void createSurface() {
    SurfaceView view = activity.findViewById(2131427459);
    for (SurfaceHolder.Callback callback : shadowOf(view).getFakeSurfaceHolder().getCallbacks()) {
      callback.surfaceCreated(view.getHolder());
      callback.surfaceChanged(view.getHolder(), 1, 1080, 1920);
    }
  }

  @Test
  public void barShowsTheStickersRankedForWhatTheCameraSees_andATapPlacesTheChosenOne() throws Exception {
    createSurface();
    // Before any scene is seen, only the rule without a scene applies.
    await(() -> !shownAssets().isEmpty());
    assertEquals(List.of("foodmoji-slider"), shownAssets());

    // A shown set holds the bar for 3 s (by the wall clock); then a new scene brings its own.
    Thread.sleep(3100);
    cameraSees("/m/0fszt"); // food
    await(() -> shownAssets().size() > 1);
    assertEquals(List.of("foodmoji-hamburger", "foodmoji-donut", "foodmoji-slider"), shownAssets());
    Thread.sleep(3100);
    cameraSees("/m/0138tl"); // toy
    await(() -> !shownAssets().contains("foodmoji-hamburger"));
    assertEquals(List.of("blocks_party-ball", "blocks_party-cube", "foodmoji-slider"), shownAssets());

    // The sticker is placed into the running scene.
    SuggestBar bar = activity.findViewById(R.id.suggest_bar);
    bar.buttons[1].performClick();
    SceneInterface scene = activity.getComponents().selection;
    await(() -> !scene.getAssets().isEmpty());
    List<SceneAsset> placed = scene.getAssets();
    assertEquals(1, placed.size());
    assertEquals("blocks_party-cube", placed.get(0).getDescription().uniqueAssetId);
  }

  @Test
  public void activityTransitionBroadcast_changesTheActivityThatTheNextFrameCarries() throws Exception {
    PhysicalActivityDetector.currentActivity = 6; // STILL, as a new process starts
    createSurface();
    RenderCapturer camera = (RenderCapturer) activity.rendererPresenter.eventHub;
    await(() -> camera.arFrame != null && camera.arFrame.activityType != 0);
    assertEquals(4, camera.arFrame.activityType); // STILL

    // Play services sends the transition that the app asked for to its receiver.
    assertTrue(ApiClient.reportTransitions(
        List.of(new ActivityTransitionEvent(DetectedActivity.WALKING, 0))));
    await(() -> camera.arFrame.activityType != 4);
    assertEquals(5, camera.arFrame.activityType); // WALKING
  }
}

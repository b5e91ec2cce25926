package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import com.google.vr.apps.ornament.R;
import com.google.vr.apps.ornament.app.MainActivity;
import com.google.vr.apps.ornament.app.ui.OrnamentLayout;
import com.google.vr.internal.lullaby.Scene;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** From the start: onboarding, tooltips, chips, search, mode switcher, text stickers. */
@RunWith(RobolectricTestRunner.class)
public class FirstRunTest {
  private static MainActivity start(Intent intent) {
    shadowOf(RuntimeEnvironment.getApplication())
        .grantPermissions("android.permission.CAMERA", "android.permission.ACCESS_FINE_LOCATION");
    MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    return activity;
  }

  /** Waits for work that the render thread or the main looper's timers do. */
  private static void await(BooleanSupplier done) throws InterruptedException {
    for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
    }
    assertTrue(done.getAsBoolean());
  }

  private static FunOnboardingPresenter onboarding(MainActivity activity) {
    return (FunOnboardingPresenter) activity.getComponents().onboardingUi;
  }

  private static int visibility(MainActivity activity, int id) {
    return activity.findViewById(id).getVisibility();
  }

  @Test
  public void onboardingWalksItsStepsAndStaysCompletedAfterRestart() throws Exception {
    shadowOf(RuntimeEnvironment.getApplication())
        .grantPermissions("android.permission.CAMERA", "android.permission.ACCESS_FINE_LOCATION");
    ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).create();
    MainActivity activity = first.get();
    // The welcome card shows a sticker of the catalog: here it is read before the first resume.
    Thread reader = new Thread(() -> activity.getComponents().assetCache.initializeAssetCache(null));
    reader.start();
    reader.join();
    first.start().postCreate(null).resume().visible();
    FunOnboardingPresenter presenter = onboarding(activity);
    assertEquals(OnboardingState.PLACEMENT_TUTORIAL, presenter.currentState);
    assertEquals(View.VISIBLE, visibility(activity, R.id.onboarding_text_container));
    assertEquals(View.GONE, visibility(activity, R.id.panel_container));

    // Tapping the welcome card's burger creates it; the tap in the scene then places it.
    activity.findViewById(R.id.onboarding_foodmoji_icon).performClick();
    SceneInterface scene = activity.getComponents().selection;
    await(() -> !scene.getAssets().isEmpty());
    SceneAsset burger = (SceneAsset) scene.getAssets().get(0);
    assertEquals("hamburger", Scene.current().asset(burger.getHandle()).path);
    OrnamentLayout layout = activity.findViewById(R.id.ornament_layout);
    layout.onAssetAdded(burger);
    assertEquals(ImmutableSet.of(OnboardingState.MANIPULATION_TUTORIAL), presenter.activeStates);
    // A rotation of the sticker ends the manipulation step; the controls come back.
    presenter.onSelectionUpdated(burger, EditTool.ROTATE);
    assertEquals(ImmutableSet.of(OnboardingState.ELEVATION_TUTORIAL), presenter.activeStates);
    await(() -> visibility(activity, R.id.panel_container) == View.VISIBLE);
    activity.getComponents().stateStore.advance(OnboardingState.ELEVATION_TUTORIAL);
    assertEquals(ImmutableSet.of(OnboardingState.COMPLETE), presenter.activeStates);

    MainActivity next = start(new Intent());
    assertEquals(ImmutableSet.of(OnboardingState.COMPLETE), onboarding(next).activeStates);
    assertEquals(null, onboarding(next).currentState);
    assertEquals(View.GONE, visibility(next, R.id.onboarding_text_container));
    assertEquals(View.VISIBLE, visibility(next, R.id.panel_container));
  }

  @Test
  public void searchTextReachesTheSceneAndDoneClosesTheField() throws Exception {
    MainActivity activity = start(new Intent());
    EditText search = activity.findViewById(R.id.camera_search_entry);
    search.setText("pizza");
    // The renderer, and so its scene, is made on the render thread after the start.
    await(() -> Scene.current() != null && "pizza".equals(Scene.current().comicbookText));
    search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
    assertEquals(View.GONE, visibility(activity, R.id.search_container));
  }

  @Test
  public void modeSwitcherWorksOnlyForTheCameraAppLaunch() {
    MainActivity plain = start(new Intent());
    View switcher = plain.findViewById(R.id.camera_mode_switcher);
    assertEquals(View.INVISIBLE, switcher.findViewById(R.id.shutter_button).getVisibility());
    assertFalse(((com.google.android.apps.camera.ui.sharedmodeswitcher.ModeSwitcherView) switcher)
        .modeButton.hasOnClickListeners());

    MainActivity fromCamera = start(new Intent().putExtra(Intent.EXTRA_REFERRER,
        Uri.parse("android-app://com.google.android.GoogleCamera")));
    com.google.android.apps.camera.ui.sharedmodeswitcher.ModeSwitcherView cameraSwitcher =
        fromCamera.findViewById(R.id.camera_mode_switcher);
    assertEquals(View.VISIBLE, cameraSwitcher.findViewById(R.id.shutter_button).getVisibility());
    assertTrue(cameraSwitcher.modeButton.hasOnClickListeners());
    assertEquals("Camera", cameraSwitcher.modeLabel.getText().toString());
    // The mode button hands the user back to the camera app.
    cameraSwitcher.modeButton.performClick();
    assertTrue(fromCamera.isFinishing());
  }

  /** A start after a run that finished the onboarding. */
  private static MainActivity startCompleted() {
    RuntimeEnvironment.getApplication().getSharedPreferences(
        "com.google.vr.apps.ornament_preferences", 0).edit()
        .putBoolean("funcam_onboarding_placement_shown", true)
        .putBoolean("funcam_onboarding_manipulation_shown", true)
        .putBoolean("funcam_onboarding_elevation_shown", true).commit();
    return start(new Intent());
  }

  private static java.util.List<String> tooltips(MainActivity activity) {
    java.util.List<String> texts = new java.util.ArrayList<>();
    for (Object session : ((FuncamUiController) activity.getComponents().inputController)
        .viewTracker.tooltipFactory.sessions) {
      texts.add(((TextView) ((ChipPresenter) session).popupView.content).getText().toString());
    }
    return texts;
  }

  private static void settle() throws InterruptedException {
    for (int i = 0; i < 10; i++) {
      Thread.sleep(30);
      shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
    }
  }

  @Test
  public void eachTooltipShowsOnceThenTheNextOne() throws Exception {
    MainActivity activity = startCompleted();
    settle();
    assertEquals(java.util.Arrays.asList("Tap for more stickers"), tooltips(activity));
    // Opening the sticker sheet is what that tooltip asked for: it counts as seen.
    activity.findViewById(R.id.asset_gallery).performClick();
    settle();
    assertEquals(java.util.Arrays.asList(), tooltips(activity));

    MainActivity next = start(new Intent());
    settle();
    assertEquals(java.util.Arrays.asList("Tap to add your own text"), tooltips(next));
  }

  @Test
  public void chipsShowTheirTextsAndTheStickyOneComesBack() throws Exception {
    MainActivity activity = startCompleted();
    ChipManager top = (ChipManager) activity.getComponents().primaryNudgeSource;
    ChipManager bottom = (ChipManager) activity.getComponents().secondaryNudgeSource;
    ChipOptions collection = bottom.createOptions();
    collection.label = "Foodmoji";
    bottom.showChip(collection.build());
    // A passing chip on top takes the place of the sticky "tap to start" for a while.
    ChipOptions passing = top.createOptions();
    passing.label = "Saved";
    top.showChip(passing.build());
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("Foodmoji", bottom.chipView.getText().toString());
    assertEquals(View.VISIBLE, bottom.chipView.getVisibility());
    assertEquals("Saved", top.chipView.getText().toString());

    settle();
    settle();
    assertEquals("", bottom.chipView.getText().toString());
    assertEquals("Tap to start", top.chipView.getText().toString());
    assertEquals(View.VISIBLE, top.chipView.getVisibility());
  }

  @Test
  public void typedTextWithChosenColourReachesTheTextSticker() throws Exception {
    MainActivity activity = startCompleted();
    AppComponents components = activity.getComponents();
    SceneInterface scene = components.selection;
    BubbleTextPanel panel = ((FuncamUiController) components.inputController).panelController;
    // A text style of the catalog, created in the scene and selected there.
    ValueBuilder params = CreateAssetParameters.newBuilder();
    params.setAssetDescription(textStyle("text", "clean"));
    scene.createAsset(params.buildHandler());
    await(() -> !scene.getAssets().isEmpty());
    SceneAsset text = (SceneAsset) scene.getAssets().get(0);
    text.reset();
    panel.onAssetAdded(text);
    assertEquals(View.VISIBLE, visibility(activity, R.id.bubble_container));

    EditText input = activity.findViewById(R.id.text_input);
    input.setText("Hello");
    ViewGroup colours = activity.findViewById(R.id.color_buttons);
    colours.getChildAt(3).performClick();
    Scene.Asset sticker = Scene.current().asset(text.getHandle());
    await(() -> "Hello".equals(sticker.displayText) && "blue".equals(sticker.colorName));
    // Empty text shows the field's hint on the sticker, never nothing.
    input.setText("");
    await(() -> "Type something".equals(sticker.displayText));

    // Word art draws plain letters: accents bring the hint, other scripts take it away.
    panel.currentStyle = textStyle("word_art", "pop");
    input.setText("Café");
    TextView hint = activity.findViewById(R.id.hint_text_view);
    assertEquals(View.VISIBLE, hint.getVisibility());
    assertEquals("Pop shows letters without accents", hint.getText().toString());
    input.setText("日本");
    assertEquals(View.GONE, hint.getVisibility());
  }

  private static AssetDescription textStyle(String collection, String name) {
    return new AssetDescription(5, collection + "-" + name, name, collection, null, 0,
        "text/" + name, Character.toUpperCase(name.charAt(0)) + name.substring(1), null,
        0, 0, 0, 0, 0, null, true, false);
  }
}

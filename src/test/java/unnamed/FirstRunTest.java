package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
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

  /** The system makes the camera view's surface once the view shows. */
  private static void showCamera(MainActivity activity) throws InterruptedException {
    SurfaceView camera = activity.findViewById(R.id.camera_feed);
    for (SurfaceHolder.Callback callback : shadowOf(camera).getFakeSurfaceHolder().getCallbacks()) {
      callback.surfaceCreated(camera.getHolder());
      callback.surfaceChanged(camera.getHolder(), 1, camera.getWidth(), camera.getHeight());
    }
    settle();
  }

  @Test
  public void onboardingWalksItsStepsFromTheUsersTouches_andStaysCompletedAfterRestart() throws Exception {
    // A start that the user leaves before the first sticker, then a second one: both welcome.
    for (int visit = 1; visit <= 2; visit++) {
      MainActivity activity = start(Screen.launcher());
      showCamera(activity);
      FunOnboardingPresenter presenter = onboarding(activity);
      assertEquals(ImmutableSet.of(OnboardingState.PLACEMENT_TUTORIAL), presenter.activeStates);
      assertTrue(activity.findViewById(R.id.onboarding_foodmoji_icon).isShown());
      assertEquals("Welcome to Ornament",
          ((TextView) activity.findViewById(R.id.onboarding_text_title)).getText().toString());
      assertEquals(View.GONE, visibility(activity, R.id.panel_container));
      if (visit == 1) {
        continue;
      }

      // A tap on the welcome card's burger places it, and the card tells how to handle it.
      Screen.tap(activity, activity.findViewById(R.id.onboarding_foodmoji_icon));
      SceneInterface scene = activity.getComponents().selection;
      await(() -> !scene.getAssets().isEmpty());
      SceneAsset burger = (SceneAsset) scene.getAssets().get(0);
      Scene.Asset sticker = Scene.current().asset(burger.getHandle());
      assertEquals("hamburger", sticker.path);
      assertEquals(ImmutableSet.of(OnboardingState.MANIPULATION_TUTORIAL), presenter.activeStates);
      assertFalse(activity.findViewById(R.id.onboarding_foodmoji_icon).isShown());
      assertEquals("Make it yours",
          ((TextView) activity.findViewById(R.id.onboarding_text_title)).getText().toString());
      // Planes are tracked: the step becomes current, and its animation shows after a while.
      await(() -> presenter.currentState == OnboardingState.MANIPULATION_TUTORIAL);
      await(() -> presenter.getLottieView().isShown());

      // A twist of the sticker ends the manipulation step; the controls come back.
      float x = sticker.u * activity.getWindow().getDecorView().getWidth();
      float y = sticker.v * activity.getWindow().getDecorView().getHeight();
      Screen.twoFingers(activity, new float[] {x - 60, y, x + 60, y}, new float[] {x - 60, y - 60, x + 60, y + 60});
      settle();
      assertTrue(sticker.rotation != 0);
      assertEquals(ImmutableSet.of(OnboardingState.ELEVATION_TUTORIAL), presenter.activeStates);
      await(() -> visibility(activity, R.id.panel_container) == View.VISIBLE);
      // The elevation step becomes current, and its message tells how to lift the sticker.
      await(() -> presenter.currentState == OnboardingState.ELEVATION_TUTORIAL);
      await(() -> activity.findViewById(R.id.emotion_message_container).isShown());
      assertEquals("Lift it up",
          ((TextView) activity.findViewById(R.id.emotion_message_title)).getText().toString());
      // Two fingers up lift it: the last step.
      Screen.twoFingers(activity, new float[] {x - 60, y, x + 60, y}, new float[] {x - 60, y - 120, x + 60, y - 120});
      settle();
      assertTrue(sticker.elevation > 0);
      assertEquals(ImmutableSet.of(OnboardingState.COMPLETE), presenter.activeStates);
    }

    MainActivity next = start(Screen.launcher());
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
    // The keyboard's action key is the one that the field asks for.
    search.onEditorAction(search.getImeOptions() & android.view.inputmethod.EditorInfo.IME_MASK_ACTION);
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
    Screen.tutorialsSeen();
    return start(Screen.launcher());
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
  public void tapToStartAndEachTooltipShowFromTheStart_eachTooltipOnceThenTheNextOne() throws Exception {
    MainActivity activity = startCompleted();
    settle();
    ChipManager top = (ChipManager) activity.getComponents().primaryNudgeSource;
    assertTrue(top.chipView.isShown());
    assertEquals("Tap to start", top.chipView.getText().toString());
    assertEquals(java.util.Arrays.asList("Tap for more stickers"), tooltips(activity));
    assertTrue(tooltip(activity).popupView.popupWindow.isShowing());
    // Opening the sticker sheet is what that tooltip asked for: it counts as seen.
    Screen.tap(activity, activity.findViewById(R.id.asset_gallery));
    settle();
    assertEquals(java.util.Arrays.asList(), tooltips(activity));

    MainActivity next = start(Screen.launcher());
    settle();
    assertEquals(java.util.Arrays.asList("Tap to add your own text"), tooltips(next));
    // The tooltip points at the text control: its anchor lies where the control is drawn.
    View anchor = tooltip(next).popupView.anchor;
    View text = next.findViewById(R.id.preview_controls);
    int[] anchorAt = new int[2];
    int[] textAt = new int[2];
    anchor.getLocationInWindow(anchorAt);
    text.getLocationInWindow(textAt);
    assertTrue(anchor.isShown() && text.isShown());
    assertTrue(anchorAt[0] >= textAt[0] && anchorAt[0] + anchor.getWidth() <= textAt[0] + text.getWidth());
    assertTrue(anchorAt[1] >= textAt[1] && anchorAt[1] + anchor.getHeight() <= textAt[1] + text.getHeight());
  }

  private static ChipPresenter tooltip(MainActivity activity) {
    return (ChipPresenter) ((FuncamUiController) activity.getComponents().inputController)
        .viewTracker.tooltipFactory.sessions.iterator().next();
  }

  /**
   * A tap where the text control's "Aa" is drawn makes a text sticker, and its text panel opens.
   * While a text is being edited the panel's field covers the top of "Aa": the tap goes lower.
   */
  private static Scene.Asset newTextSticker(MainActivity activity) throws InterruptedException {
    int before = Scene.current().assets.size();
    View control = activity.findViewById(R.id.ar_text_button);
    int[] at = new int[2];
    control.getLocationInWindow(at);
    Screen.tap(activity, at[0] + control.getWidth() / 2f, at[1] + control.getHeight() - 4);
    settle();
    await(() -> Scene.current().assets.size() == before + 1);
    Scene.Asset sticker = null;
    synchronized (Scene.current()) {
      for (Scene.Asset asset : Scene.current().assets.values()) {
        sticker = asset;
      }
    }
    await(() -> activity.findViewById(R.id.text_input).isShown());
    return sticker;
  }

  @Test
  public void typedTextWithChosenColourReachesTheTextSticker() throws Exception {
    MainActivity activity = startCompleted();
    showCamera(activity);
    ViewGroup styles = activity.findViewById(R.id.style_buttons);
    await(() -> Scene.current() != null && styles.getChildCount() > 0);
    EditText input = activity.findViewById(R.id.text_input);
    ViewGroup colours = activity.findViewById(R.id.color_buttons);

    Scene.Asset first = newTextSticker(activity);
    assertEquals("clean", first.path);
    type(input, "One");
    Screen.tap(activity, colours.getChildAt(3));
    await(() -> "One".equals(first.displayText) && "blue".equals(first.colorName));

    // A second text at once: it takes the colour last chosen, and the first keeps its words.
    Scene.Asset second = newTextSticker(activity);
    await(() -> "blue".equals(second.colorName));
    type(input, "Two");
    await(() -> "Two".equals(second.displayText));
    assertEquals("One", first.displayText);
    assertEquals("blue", first.colorName);

    // A style pick restyles the sticker; what is typed and picked next reaches the new one.
    Screen.tap(activity, styleButton(styles, "Speech bubble"));
    Scene.Asset restyled = await("speech_bubble_text");
    await(() -> "Two".equals(restyled.displayText));
    type(input, "!");
    Screen.tap(activity, colours.getChildAt(5));
    await(() -> "Two!".equals(restyled.displayText) && "yellow".equals(restyled.colorName));

    // A tap beside the sticker lets it go, and the panel closes.
    View scene = activity.findViewById(R.id.ornament_layout);
    Screen.tap(activity, 20, scene.getHeight() / 2f);
    settle();
    assertFalse(input.isShown());

    // The next text takes the style last picked. Empty text shows the field's hint, never nothing.
    Scene.Asset third = newTextSticker(activity);
    assertEquals("speech_bubble_text", third.path);
    type(input, "x");
    input.onCreateInputConnection(new EditorInfo()).deleteSurroundingText(1, 0);
    await(() -> "Type something".equals(third.displayText));

    // Word art draws plain letters: accents bring the hint.
    type(input, "Café");
    View wordArt = styles.getChildAt(styles.getChildCount() - 1);
    assertTrue(wordArt.isShown());
    Screen.tap(activity, wordArt);
    TextView hint = activity.findViewById(R.id.hint_text_view);
    assertTrue(hint.isShown());
    assertEquals("Block letters shows letters without accents", hint.getText().toString());
    // The sticker takes the style, with its colour.
    Scene.Asset blocks = await("block_text");
    await(() -> "yellow".equals(blocks.colorName));
  }

  /** Typing on the keyboard at the end of the field's text, through the field's input connection. */
  private static void type(EditText input, String text) {
    android.view.inputmethod.InputConnection keyboard = input.onCreateInputConnection(new EditorInfo());
    keyboard.setSelection(input.length(), input.length());
    keyboard.commitText(text, 1);
    shadowOf(Looper.getMainLooper()).idle();
  }

  private static View styleButton(ViewGroup styles, String name) {
    for (int i = 0; i < styles.getChildCount(); i++) {
      if (name.equals(((TextView) styles.getChildAt(i)).getText().toString())) {
        return styles.getChildAt(i);
      }
    }
    throw new AssertionError(name);
  }

  /** Waits for a sticker of the given style in the scene. */
  private static Scene.Asset await(String path) throws InterruptedException {
    Scene current = Scene.current();
    Scene.Asset[] found = new Scene.Asset[1];
    await(() -> {
      synchronized (current) {
        current.assets.values().stream().filter(sticker -> path.equals(sticker.path))
            .forEach(sticker -> found[0] = sticker);
      }
      return found[0] != null;
    });
    return found[0];
  }
}

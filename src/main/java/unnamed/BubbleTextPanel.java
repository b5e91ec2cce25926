package unnamed;

import com.google.vr.apps.ornament.R;
import com.google.vr.apps.ornament.app.asset.AssetCache;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.icu.lang.UCharacter;
import android.icu.lang.UProperty;
import android.icu.text.Normalizer2;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.view.textclassifier.TextClassifier;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Space;
import android.widget.TextView;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Logic associated with the bubble text editing panel.
 */
public final class BubbleTextPanel implements SceneListener, VisibilityListener {
  /** Set of characters allowed in word art text. */
  private static final ImmutableSet<Character> ALLOWED_CHARS = ImmutableSet.of(
      'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'i', 'j', 'k', 'l', 'm', 'n', 'o', 'p', 'q', 'r', 's',
      't', 'u', 'v', 'w', 'x', 'y', 'z', '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', '!', '\'',
      '@', ',', '#', '%', '.', '?', '-', ' ');

  /** Names of text styles. */
  public static final ImmutableSet<String> TEXT_STYLE_NAMES = ImmutableSet.of(
      "clean",
      "speech_bubble_text",
      "thought_bubble_text",
      "annotation_text",
      "block_text");

  /** Color buttons keyed by their text color. */
  public 	final Map<Integer, RadioButton> colorButtons = new HashMap<>();

  /** Text style buttons keyed by their text style. */
  public 	final Map<String, RadioButton> styleButtons = new HashMap<>();

  /** A set of buttons which should hide when given illegal input. */
  public final Set<Button> hiddenButtons = new HashSet<>();

  /**
   * Used to load resources, drawables, strings and animations. Only when it is an Activity is it
   * also used to recolor the navigation bar.
   */
  public final Context context;

  /** The root view for our overlay. */
  public final ViewGroup root;

  /** Input field that receives user keystrokes. */
  public final EditText textInput;

  /** A spacer view in the panel. */
  public final Space spacer;

  /** A divider view in the panel. */
  public final View divider;

  public final MainThreadPoster taskRunner;

  public final ResourceHub resourceProvider;

  /** The hint used to help orient the user during word art flow.  */
  public 	final TextView hintText;

  /** Minimum panel height. */
  public final int minHeight;

  /**
   * Maximum panel height in pixels.
   */
  public final int maxHeight;

  /** Display density as a percentage. */
  public final int scaleFactor;

  /** Model of item with bubble text which is being edited currently. */
  public final SceneInterface bubbleModel;

  /** Text style, such as "speech bubble" or "block letters", applied to the active text item. */
  public AssetDescription currentStyle;

  /** Last selected text style.  */
  public AssetDescription selectedStyle;

  /** Set to true when we're expecting to hide a keyboard. Used to prevent duplicate hides. */
  private boolean dismissing;

  /**
   * Pending "on layout" listener for the panel.
   */
  private ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;

  /** Vertical padding of color buttons in pixels. */
  private final int buttonPadding;

  /** Colors available for text elements in a scene. */
  public static final TextColor[] COLORS = {
      TextColor.create(Color.WHITE, "white", 2132017318),
      TextColor.create(Color.BLACK, "black", 2132017311),
      TextColor.create(Color.rgb(158, 252, 196), "green", 2132017313),
      TextColor.create(Color.rgb(66, 193, 244), "blue", 2132017312),
      TextColor.create(Color.rgb(248, 128, 255), "purple", 2132017316),
      TextColor.create(Color.rgb(250, 239, 108), "yellow", 2132017319),
      TextColor.create(Color.rgb(255, 93, 93), "magenta", 2132017314),
  };

  /**
   * Navigation bar colors applied as the panel animates out and in. They only take effect when
   * context is an Activity.
   */
  private final int navBarColorHidden;
  private final int navBarColorShown;
  public final EventLogger analytics;
  public final SurveyEventSink uiEvents;

  /** Index of currently selected text color. */
  public int selectedColorIndex = 0;

  /** Tracks the text item currently being edited. */
  public 	final TextEditState bubbleState;

  /**
   * Map of text color names to indexes in {@code COLORS}.
   */
  public	 final ImmutableMap<String, Integer> colorIndexes;

  /**
   * Looks up the panel's child views and fails fast if any of the four checked ones is absent.
   * Then builds one color radio button per entry in COLORS, in array order.
   */
  public 	BubbleTextPanel(final Context context, ViewGroup root, SceneInterface bubbleModel,
      MainThreadPoster taskRunner, ResourceHub resourceProvider, final EventLogger analytics,
      SurveyEventSink uiEvents, byte[] unusedArg1, byte[] unusedArg2) {
    bubbleState = new TextEditState(this);
    this.context = context;
    this.root = root;

    textInput = root.findViewById(R.id.text_input);
    // findViewById returns null for an id missing from the layout. The check surfaces that here
    // rather than at first use.
    Preconditions.checkNotNull(textInput);
    textInput.setOnEditorActionListener(new EditorActionListener(this, 0));
    // The no-op classifier returns no classifications, so no smart selection or link suggestions
    // appear while editing.
    textInput.setTextClassifier(TextClassifier.NO_OP);
    spacer = root.findViewById(R.id.spacer);
    Preconditions.checkNotNull(spacer);
    divider = root.findViewById(R.id.spacer2);
    Preconditions.checkNotNull(divider);
    hintText = root.findViewById(R.id.hint_text_view);
    Preconditions.checkNotNull(hintText);
    this.bubbleModel = bubbleModel;
    this.taskRunner = taskRunner;
    this.resourceProvider = resourceProvider;
    this.analytics = analytics;
    this.uiEvents = uiEvents;
    
    // The watcher is handed this panel before the constructor finishes. Fields assigned below are
    // still unset at this point.
    textInput.addTextChangedListener(new TextChangeWatcher(this, bubbleModel));

    // Compute layout params shared by all buttons.
    Resources resources = context.getResources();
    // The cast truncates, unlike getDimensionPixelSize on the lines below, which rounds.
    buttonPadding = (int) resources.getDimension(2131166222);
    int buttonPaddingX = resources.getDimensionPixelSize(2131166221);
    int buttonPaddingY = resources.getDimensionPixelSize(2131166226);
    // One params object is shared by every color button. Changing it later affects all of them at
    // once.
    LinearLayout.LayoutParams layoutParams =
        new LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    layoutParams.setMargins(buttonPaddingX, buttonPaddingY, buttonPaddingX, buttonPaddingY);
    HorizontalScrollView colorButtonsScroller = root.findViewById(R.id.color_buttons_scroller);
    colorButtonsScroller.setSmoothScrollingEnabled(true);
    LinearLayout colorButtonsLayout = root.findViewById(R.id.color_buttons);
    // Create and configure a color button for each color.
    for (int i = 0; i < COLORS.length; i++) {
      final int colorIndex = i;
      TextColor textColor = COLORS[colorIndex];
      RadioButton button = new RadioButton(context);
      button.setPadding(0, this.buttonPadding, 0, this.buttonPadding);
      // mutate() gives each button its own drawable state, so checking one button leaves the
      // others' drawables unchanged.
      button.setButtonDrawable(context.getDrawable(2131230897).mutate());
      button.setBackground(context.getDrawable(2131230898));
      button.setBackgroundColor(textColor.color);
      String colorLabel = context.getString(textColor.displayNameId);
      button.setContentDescription(
          context.getString(2132017192, colorLabel));
      AccessibilityHelper.setTooltipText(button, colorLabel);
      button.setOnClickListener(
          new ActionClickListener(this, colorIndex, textColor, 0));
      colorButtonsLayout.addView(button, layoutParams);
      // Keyed by the color value. If two COLORS entries had the same color, only the later button
      // would remain in the map.
      colorButtons.put(COLORS[colorIndex].color, button);
    }

    // Scroll so the first color is shown.
    colorButtonsScroller.scrollTo(0, 0);

    minHeight = resources.getDimensionPixelSize(2131166235);
    maxHeight = resources.getDimensionPixelSize(2131166236);
    // Density times 100, truncated: a density of 2.625 gives 262.
    scaleFactor = (int) (context.getResources().getDisplayMetrics().density * 100);

    navBarColorHidden = root.getResources().getColor(2131101235, null);
    navBarColorShown = root.getResources().getColor(2131101236, null);

    root.setOnApplyWindowInsetsListener(new InsetsListener(this, 0));

    // Create the inverse map of text color names to indexes.
    ImmutableMapBuilder<String, Integer> builder = new ImmutableMapBuilder<>();
    for (int i = 0; i < COLORS.length; i++) {
      // Each name maps to its position in COLORS, so "black" maps to 1.
      builder.put(COLORS[i].name, i);
    }
    colorIndexes = builder.build();
  }

  /**
   * Builds one style button per text style of the catalog, those of the "text" collection and
   * then the "word_art" ones, in catalog order. The first style is the one that new text takes.
   * Word art buttons hide while the text holds characters that word art can't show.
   */
  public void setTextStyles(AssetCache assetCache) {
    LinearLayout styleButtonsLayout = root.findViewById(R.id.style_buttons);
    styleButtonsLayout.removeAllViews();
    styleButtons.clear();
    hiddenButtons.clear();
    for (String collectionId : new String[] {"text", "word_art"}) {
      List<AssetDescription> styles = assetCache.getAssets(collectionId);
      if (styles == null) {
        continue;
      }
      for (AssetDescription style : styles) {
        RadioButton button = new RadioButton(context);
        clearButtonDrawable(button);
        button.setText(style.displayName);
        button.setTextColor(Color.WHITE);
        button.setOnClickListener(new FontClickListener(this, style, style.shortAssetId, 0));
        styleButtonsLayout.addView(button);
        styleButtons.put(style.uniqueAssetId, button);
        if (collectionId.equals("word_art")) {
          hiddenButtons.add(button);
        }
        if (selectedStyle == null) {
          selectedStyle = style;
        }
      }
    }
  }

  /**
   * Only one pending layout callback may exist. A call while globalLayoutListener is still set
   * fails the state check.
   */
  @Override
  public void runAfterEachLayout(Runnable runnable) {
    Preconditions.checkState(globalLayoutListener == null);
    globalLayoutListener = new GlobalLayoutListener(runnable, 4);
    ViewTreeObserver viewTreeObs = root.getViewTreeObserver();
    ViewTreeObserver.OnGlobalLayoutListener listener = globalLayoutListener;
    Preconditions.checkNotNull(listener);
    viewTreeObs.addOnGlobalLayoutListener(listener);
  }

  /** Returns whether the panel is shown. */
  @Override
  public boolean isShown() {
    // True only if the root and all its ancestors are VISIBLE and the root is attached to a
    // window.
    return root.isShown();
  }

  /**
   * Returns a string's text length.
   */
  public final int getTextLength(String text) {
    // Text length is 0 when showing a hint.
    if (textInput.getHint().toString().equals(text)) {
      return 0;
    }
    return text.trim().length();
  }

  /**
   * Returns whether the first strongly directional character of the given text is Right to Left
   * (RTL).
   */
  public static boolean isRtl(String text) {
    if (!StringUtils.isEmpty(text)) {
      TextDirectionHeuristic dirHeuristics = TextDirectionHeuristics.FIRSTSTRONG_LTR;
      int length = text.length();
      if (text == null || length < 0 || text.length() - length < 0) {
        throw new IllegalArgumentException();
      }
      // 0: right to left, 1: left to right, 2: not yet known.
      int direction = 2;
      // Stops at the first left-to-right or right-to-left character; direction stays 2 only for
      // neutral ones.
      for (int i = 0; i < length && direction == 2; i++) {
        switch (Character.getDirectionality(text.charAt(i))) {
          case Character.DIRECTIONALITY_LEFT_TO_RIGHT:
          case Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING:
          case Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE:
            direction = 1;
            break;
          case Character.DIRECTIONALITY_RIGHT_TO_LEFT:
          case Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC:
          case Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING:
          case Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE:
            direction = 0;
            break;
          default:
            direction = 2;
            break;
        }
      }
      if (direction == 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void onSceneChanged() {
    bubbleState.clearIfStale();
    dismiss();
  }

  @Override
  public void onSceneCleared() {}

  @Override
  public void onAssetAdded(SceneAsset asset) {
    if (!asset.hasText()) {
      // Not a text asset. Ignore.
      return;
    }
    // Text assets added to the scene are recorded with origin 5. onAssetHidden uses 4, and dismiss
    // resets the origin to 2.
    bindBubble(asset, 5);
    showKeyboard(textInput);
  }

  @Override
  public void onAssetSelected(final SceneAsset asset) {
    // Selecting the item already being edited closes the panel. Selecting any other item leaves it
    // open.
    if (bubbleState.isCurrent(asset)) {
      dismiss();
    }
  }

  @Override
  public void onAssetRemoved(SceneAsset asset) {}

  @Override
  public void onAssetUpdated(SceneAsset asset) {
    // Assumes every asset is a SceneAsset2; any other type throws ClassCastException.
    if (!((SceneAsset2) asset).scalable) {
      dismiss();
    }
  }

  @Override
  public void onAssetHidden(SceneAsset asset) {
    if (!((SceneAsset2) asset).scalable) {
      return;
    }
    // Non-scalable assets were ignored above. The item already being edited only gets the keyboard
    // again. Any other asset is bound without requesting the keyboard.
    if (bubbleState.isCurrent(asset)) {
      // The asset being edited is hidden; show the keyboard again.
      showKeyboard(textInput);
    } else {
      bindBubble(asset, 4);
    }
  }

  @Override
  public void onAssetReplaced() {}

  private void setNavigationBarColor2(int color) {
    // Has no effect for non-Activity contexts, including a ContextThemeWrapper around an Activity.
    if (context instanceof Activity) {
      Activity activity = (Activity) context;
      activity.getWindow().setNavigationBarColor(color);
    }
  }

  /**
   * Applies the input text color to the input bubble model.
   */
  public void applyColor(SceneAsset model, int colorIndex, boolean showEffect) {
    // colorIndex must be 0 to 6. An index outside COLORS throws before the model or
    // selectedColorIndex changes.
    TextColor textColor = COLORS[colorIndex];
    model.setFont(textColor.color, textColor.name, showEffect);
    selectedColorIndex = colorIndex;
  }

  private static void showKeyboard(View view) {
    // The keyboard is only requested once the view takes focus. SHOW_IMPLICIT marks the request as
    // not made directly by the user.
    if (view.requestFocus()) {
      InputMethodManager keyboard =
          (InputMethodManager)
              view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
      keyboard.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }
  }

  /**
   * Hides the buttons in {@code hiddenButtons} when the text has unsupported characters. While a
   * word art style is active, unsupported characters switch back to the last selected style, and
   * text with marks shows a hint.
   *
   * @param inputText The text which the user input.
   */
  public void updateWarnings(String inputText) {
    boolean includesMarks = false;
    boolean includesInvalidChars = false;

    // Empty text counts as neither marked nor invalid.
    if (!inputText.isEmpty()) {
      // Includes marks if any of its glyphs are decomposable into marks.
      String nfdText = Normalizer2.getNFDInstance().normalize(inputText);
      for (int i = 0; i < nfdText.length(); i++) {
        // Lowercasing lets uppercase letters pass the allowed set.
        char currentChar = Character.toLowerCase(nfdText.charAt(i));
        // After NFD an accented letter becomes a base letter plus a combining mark. For example,
        // "é" becomes "e" and a mark. The base letter passes the set, and the mark sets
        // includesMarks rather than counting as invalid. Standalone characters with the Diacritic
        // property, such as '^', also count as marks. The scan ends at the first disallowed
        // character.
        if (UCharacter.hasBinaryProperty(currentChar, UProperty.DIACRITIC)) {
          includesMarks = true;
        } else if (!ALLOWED_CHARS.contains(currentChar)) {
          includesInvalidChars = true;
          break;
        }
      }
    }

    // Invalid characters hide every button in hiddenButtons. Any other text, including empty text,
    // shows them.
    int visibility =
        (includesInvalidChars) ? View.GONE : View.VISIBLE;
    for (Button s : hiddenButtons) {
      s.setVisibility(visibility);
    }

    // The hint shows only while a word_art style is active and the text has marks but no invalid
    // characters.
    int hintTextVisibility = View.GONE;
    if (currentStyle != null
        && currentStyle.collectionId.equals("word_art")) {
      if (includesInvalidChars) {
        // Revert to the last selected style.
        if (selectedStyle != null) {
          Button selectedButton = styleButtons.get(selectedStyle.uniqueAssetId);
          if (selectedButton != null) {
            // performClick runs the button's listener as if it had been tapped. With no
            // selectedStyle, or no button for its id, nothing reverts.
            selectedButton.performClick();
          }
        }
      } else if (includesMarks) {
        if (currentStyle != null) {
          if (currentStyle.displayName != null) {
            // With a null displayName, the hint is still shown, holding whatever text it last had.
            hintText.setText(
                context.getString(
                    2132017385, currentStyle.displayName));
          }
          hintTextVisibility = View.VISIBLE;
        }
      }
    }
    hintText.setVisibility(hintTextVisibility);
  }

  /** Removes the button drawable of the given button. */
  public final void clearButtonDrawable(CompoundButton button) {
    button.setButtonDrawable(null);
  }

  /** Hides the keyboard displayed for this text input. */
  public final void dismiss() {
    // Guards against nested calls: any call to dismiss made while one is running returns at once.
    if (dismissing) {
      return;
    }

    dismissing = true;
    textInput.clearFocus();
    hideKeyboard(textInput);
    // logTextChange runs while item, origin and lastText still hold the outgoing values.
    TextEditState bubbleState = this.bubbleState;
    bubbleState.logTextChange();
    bubbleState.item = null;
    bubbleState.origin = 2;
    bubbleState.lastText = null;

    // The hide animation and navigation bar change only happen when the panel is visible.
    if (root.getVisibility() == View.VISIBLE) {
      Animation a = AnimationUtils.loadAnimation(context, 2130772016);
      a.setAnimationListener(new PanelAnimationListener(this, 2));
      root.startAnimation(a);
      setNavigationBarColor2(navBarColorHidden);
    }

    dismissing = false;
  }

  /**
   * Sets the text of the scene item, so its rendering updates as the text box changes.
   */
  public final void bindBubble(SceneAsset bubble, int origin) {
    // The text watcher types into the scene's selected asset: the bound item is selected first.
    bubble.reset();
    String bubbleText = bubble.getText();
    // Item text equal to the hint is shown as an empty field, so the user does not edit the
    // placeholder.
    if (bubbleText.contentEquals(textInput.getHint())) {
      // setText notifies the text watcher before bubbleState points at this item.
      textInput.setText("");
    } else {
      textInput.setText(bubbleText);
    }

    RadioButton colorButton = colorButtons.get(bubble.getId());
    // A missing button leaves the current check state as it is.
    if (colorButton != null) {
      colorButton.setChecked(true);
    }
    RadioButton styleButton = styleButtons.get(bubble.getLabel());
    if (styleButton != null) {
      styleButton.setChecked(true);
    }

    // Show the panel if it was hidden.
    if (root.getVisibility() != View.VISIBLE) {
      root.setVisibility(View.VISIBLE);
      Animation a = AnimationUtils.loadAnimation(context, 2130772017);
      root.startAnimation(a);
      setNavigationBarColor2(navBarColorShown);
    }

    // The previous item's edit is logged before it is replaced. lastText holds the item's text
    // before any typing.
    TextEditState bubbleState = this.bubbleState;
    bubbleState.logTextChange();
    bubbleState.item = bubble;
    bubbleState.origin = origin;
    bubbleState.lastText = bubble.getText();
  }

  /**
   * HIDE_NOT_ALWAYS leaves a keyboard that was shown with SHOW_FORCED on screen.
   */
  public static final void hideKeyboard(View view) {
    InputMethodManager keyboard =
            (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    keyboard.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
  }
}

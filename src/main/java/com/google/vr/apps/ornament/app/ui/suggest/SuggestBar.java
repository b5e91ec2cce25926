package com.google.vr.apps.ornament.app.ui.suggest;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.google.vr.apps.ornament.R;

import unnamed.AssetDescription;
import unnamed.Preconditions;
import unnamed.Suggestion;
import unnamed.TextUtilsKt;

/**
 * The top-right suggestion bar of the app.
 */
public class SuggestBar extends HorizontalScrollView {
  private LinearLayout container;
  public SuggestButton[] buttons = new SuggestButton[0];
  private int buttonSize;
  private int buttonSpacing;
  public OnClickListener clickListener = null;
  public OnTouchListener touchListener = null;

  public SuggestBar(Context context) {
    super(context);
  }

  public SuggestBar(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public SuggestBar(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public SuggestBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }

  /**
   * Only valid after onFinishInflate, because container is assigned there.
   */
  public final void setSuggestions(Suggestion[] suggestions) {
    // At most eight suggestions are supported.
    Preconditions.checkArgument(suggestions.length <= 8);
    // Bit i marks buttons[i] to be animated. The mask is passed on as a byte, which is why at most
    // eight suggestions are allowed.
    int anim = 0; // No animation by default

    // Nothing to display?
    if (suggestions.length == 0) {
      // Hide existing suggestions.
      animateButtons(1f, 0f, (byte) ~0);
      buttons = new SuggestButton[0];
      return;
    }

    // Get the layout inflater.
    LayoutInflater inflater = Preconditions.checkNotNull(LayoutInflater.from(getContext()));

    int length = suggestions.length;

    // Do we have enough buttons?
    if (length != buttons.length) {
      // When the count is unchanged the old array is kept, so each new button can be compared with
      // the old one at the same index. After a count change every slot is null, so every button
      // animates.
      buttons = new SuggestButton[length];
    }

    // Delete old button views.
    container.removeAllViews();

    // Present each suggestion in a button.
    for (int i = 0; i != suggestions.length; ++i) {
      Suggestion suggestion = suggestions[i];

      // Create the suggestion button.
      SuggestButton sb = (SuggestButton) inflater.inflate(R.layout.suggest_button, null, false);
      sb.suggestion = suggestion;
      // suggestion must be assigned first, because attachView reads it.
      sb.attachView(sb.icon);
      sb.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
      sb.setContentDescription(suggestion.name);

      // Select color depending on type.
      int color = sb.defaultColor;
      sb.icon.circular = false;
      if (suggestion.assetDescription.isTypeFive()) {
        color = sb.inactiveColor;
      } else if (suggestion.assetDescription.isTypeSix()) {
        // Animated icons are drawn inset in a circle.
        color = sb.activeColor;
        sb.icon.circular = true;
      }
      sb.background.getBackground().mutate().setTint(color);

      // Present the suggestion's label if it has one.
      if (suggestion.assetDescription.isTypeFive() && suggestion.label.isPresent()) {
        sb.label.setVisibility(VISIBLE);
        sb.label.setText(suggestion.label.get());

        // A specific font may be requested for this button.
        if (suggestion.assetDescription.fontPath != null) {
          String fontPath = suggestion.assetDescription.fontPath;
          // A path starting with '/' is loaded as a file, anything else from the app's assets. An
          // empty fontPath throws from charAt(0).
          boolean isSystemFont = fontPath.charAt(0) == '/';
          Typeface font = isSystemFont
              ? Typeface.createFromFile(fontPath)
              : Typeface.createFromAsset(sb.getContext().getAssets(), fontPath);
          sb.label.setTypeface(font);
        }

        // Adjust text padding according to the asset description.
        int sbWidth = sb.label.getLayoutParams().width;
        int sbHeight = sb.label.getLayoutParams().height;
        AssetDescription transform = suggestion.assetDescription;
        sb.label.setPadding(
            (int) (sbWidth * transform.iconTextPaddingLeft),
            (int) (sbHeight * transform.iconTextPaddingTop),
            (int) (sbWidth * transform.iconTextPaddingRight),
            (int) (sbHeight * transform.iconTextPaddingBottom));

        // Truncate the label if it's too long.
        sb.label.setMaxLines(Math.min(3, suggestion.label.get().split(" ").length));

        // A "black" text color setting gives white text, anything else black text.
        int fontColorId = suggestion.textColor.orElse("").equals("black")
            ? android.R.color.white
            : android.R.color.black;
        sb.label.setTextColor(sb.getContext().getColor(fontColorId));
      } else {
        sb.label.setVisibility(GONE);
      }

      sb.setOnClickListener(clickListener);
      sb.setOnTouchListener(touchListener);

      // Create the parameters for the linear layout.
      LinearLayout.LayoutParams p =
          new LinearLayout.LayoutParams(buttonSize, buttonSize);
      p.setMargins(buttonSpacing, 0, buttonSpacing, 0);

      // Should we animate?
      SuggestButton oldButton = buttons[i];
      // A new button is used and animated only when the slot is empty or its label or
      // uniqueAssetId differs. Otherwise the old view is re-added and the newly built one is
      // discarded, so the old view keeps the colors and listeners it was given when it was
      // created.
      if (oldButton == null
          || !TextUtilsKt.equalsNullSafe(sb.getIdentity(), oldButton.getIdentity())
          || !TextUtilsKt.equalsNullSafe(sb.suggestion.assetDescription.uniqueAssetId,
          oldButton.suggestion.assetDescription.uniqueAssetId)) {
        anim |= 1 << i;
        buttons[i] = sb;
      }

      // Add the button to the group.
      container.addView(buttons[i], p);
    }

    // Animate changes.
    animateButtons(0f, 1f, (byte) anim);
  }

  /**
   * Returns whether this UI element has suggestions present to be interacted with.
   */
  public final boolean hasSuggestions() {
    return buttons.length > 0;
  }

  /**
   * Scales each button whose bit is set in anim from "from" to "to" over 200 ms. Each selected
   * button starts 100 ms after the previous one: with bits 0 and 2 set, button 0 starts at 0 ms
   * and button 2 at 100 ms.
   */
  public final void animateButtons(float from, float to, byte anim) {
    // Stagger animations.
    long delay = 0;
    for (int i = 0; i < buttons.length; ++i) {
      // Check if animation is requested for this button.
      if ((anim & (1 << i)) != 0) {
        SuggestButton button = buttons[i];
        button.scale = from;
        button.setScaleX(from);
        button.setScaleY(from);
        // Always equals from, because scale was set just above.
        float oldScale = button.scale;

        // Create scale animations on both axes.
        ObjectAnimator x = ObjectAnimator.ofFloat(button, "scaleX", oldScale, to);
        ObjectAnimator y = ObjectAnimator.ofFloat(button, "scaleY", oldScale, to);
        x.setDuration(200);
        y.setDuration(200);
        AnimatorSet s = new AnimatorSet();
        s.setStartDelay(delay);
        s.play(y).with(x);
        s.start();
        // scale records the target as soon as the animation starts, not when it ends.
        button.scale = to;
        delay += 100;
      }
    }
  }

  @Override
  protected final void onFinishInflate() {
    super.onFinishInflate();
    // The first child must be the LinearLayout that holds the buttons; any other view type throws
    // on the cast.
    container = (LinearLayout) Preconditions.checkNotNull(getChildAt(0));
    Resources resources = getContext().getResources();
    buttonSize = (int) resources.getDimension(R.dimen.suggestion_button_size);
    buttonSpacing = (int) resources.getDimension(R.dimen.suggestion_button_spacing);
  }
}

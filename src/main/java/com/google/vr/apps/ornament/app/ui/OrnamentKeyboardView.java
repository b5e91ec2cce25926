/*
 * Draws a qwerty keyboard whose layout depends on orientation, and adds long-press popups and
 * delete auto-repeat on top of the base KeyboardView. Touch events go to the base class first.
 * Move, up and cancel events are then forwarded to popupView, so popupView must be set before any
 * touch reaches this view. A long press on a key listed in popupEntries fills and places
 * popupView. A long press on code 67 starts a Timer that runs RepeatTask until the finger leaves
 * the key or lifts. The shared KeyState holds the active key: this class clears it on release, and
 * onDraw reads it to pick pressed or normal icons for codes 67, 28 and 62.
 */
package com.google.vr.apps.ornament.app.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.Keyboard.Key;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.google.vr.apps.ornament.R;
import com.google.vr.apps.ornament.app.ui.OrnamentPopupKeyboard.PopupEntry;
import com.google.vr.apps.ornament.app.ui.OrnamentPopupKeyboardKey.HighlightState;

import java.util.List;
import java.util.Timer;

import unnamed.Checks;
import unnamed.ImmutableList;
import unnamed.ImmutableMap;
import unnamed.ImmutableMapBuilder;
import unnamed.KeyActionListener;
import unnamed.Orientation;
import unnamed.RepeatTask;

/**
 * The keyboard used by the Ornament app. Essentially a KeyboardView with added support for
 * popup keys.
 */
public class OrnamentKeyboardView extends KeyboardView {

  /**
   * Fraction of the view's height used as the label text size; hintScale multiplies that size
   * again for hints.
   */
  private final float labelScale;
  private final float hintScale;
  /**
   * Multiplies half the widest popup-key label width to push the hint to the right of the label
   * centre.
   */
  private final float hintOffsetScale;
  /**
   * Multiplies deltaY, which is half the label ascent and so negative, to move the hint baseline
   * relative to the label centre.
   */
  private final float hintBaselineScale;
  /**
   * Read once from the resource configuration when the view is built. It only enlarges icons in
   * onDraw and is independent of applyOrientation.
   */
  private final boolean landscape;
  /**
   * The On alpha is used while deleteEnabled or enterEnabled is true, and the Off alpha otherwise.
   */
  private final int deleteAlphaOn;
  private final int deleteAlphaOff;
  private final int enterAlphaOn;
  private final int enterAlphaOff;
  private int textColor;

  /**
   * Non-null only while delete auto-repeat runs; cancelRepeat cancels and clears it, so a new long
   * press never leaves an older timer running.
   */
  private Timer repeatTimer;

  /** View containing popup keys */
  public OrnamentPopupKeyboard popupView;

  /** Stores the current input state */
  public KeyState state = new KeyState();

  /** Optional key press listener */
  public OrnamentKeyboard.KeyPressHandler keyListener;

  /** Keycode bindings for keys */
  public ImmutableMap<Integer, Key> popupMap;

  /**
   * Built with this view and installed in onFinishInflate.
   */
  private final OnKeyboardActionListener keyActionListener = new KeyActionListener(this);

  /** Determines when the delete key should be full-opacity */
  public boolean deleteEnabled = true;

  /** Determines when the enter key should be full-opacity */
  public boolean enterEnabled = true;

  /**
   * Every size fraction, color and alpha is read from resources once here; getFraction with base 1
   * returns the fraction itself.
   */
  public OrnamentKeyboardView(Context context, AttributeSet attrs) {
    super(context, attrs);
    Resources resources = context.getResources();
    textColor = resources.getColor(R.color.ornament_popup_text_color);
    labelScale = resources.getFraction(R.fraction.keyboardOrnament_label_scale, 1, 1);
    hintScale = resources.getFraction(R.fraction.keyboardOrnament_hint_text_scale, 1, 1);
    landscape = resources.getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    hintOffsetScale =
        resources.getFraction(R.fraction.keyboardOrnament_hint_offset_scale, 1, 1);
    hintBaselineScale =
        resources.getFraction(R.fraction.keyboardOrnament_hint_baseline_scale, 1, 1);
    deleteAlphaOn = resources.getInteger(R.integer.keyboard_enter_delete_alpha_on);
    deleteAlphaOff = resources.getInteger(R.integer.keyboard_enter_delete_alpha_off);
    enterAlphaOn = resources.getInteger(R.integer.keyboard_enter_delete_key_alpha_on);
    enterAlphaOff = resources.getInteger(R.integer.keyboard_enter_delete_key_alpha_off);
  }

  /**
   * Always starts on the portrait layout and turns off the base class's key preview, so pressed
   * keys show no preview bubble.
   */
  @Override
  public void onFinishInflate() {
    super.onFinishInflate();
    applyOrientation(Orientation.PORTRAIT);
    setOnKeyboardActionListener(keyActionListener);
    setPreviewEnabled(false);
  }

  /**
   * Both landscape variants get the landscape layout and every other orientation gets portrait;
   * each call builds a new Keyboard.
   */
  public final void applyOrientation(Orientation orientation) {
    boolean isLandscape = orientation.equals(Orientation.LANDSCAPE)
        || orientation.equals(Orientation.REVERSE_LANDSCAPE);
    if (isLandscape) {
      setKeyboard(new Keyboard(getContext(), R.xml.qwerty_landscape));
    } else {
      setKeyboard(new Keyboard(getContext(), R.xml.qwerty_portrait));
    }
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    // The base class detects keys and times long presses first, and its result is returned
    // unchanged.
    final boolean retVal = super.onTouchEvent(event);
    String.format("onTouchEvent type=%d retVal=%s", event.getActionMasked(), retVal);

    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        // Nothing to do here
        break;

      case MotionEvent.ACTION_MOVE:
        // Leaving the long-pressed key ends its pressed state and any auto-repeat
        if (state.pressed) {
          Key k = state.key;
          Checks.checkNotNull(k);
          // Bounds of the long-pressed key in view coordinates. Rect.contains excludes the right
          // edge, so a key at x=10 with width 40 covers x 10 to 49, and moving to x=50 clears
          // pressed.
          Rect r = new Rect(k.x, k.y, k.x + k.width, k.y + k.height);
          if (!(r.contains((int) event.getX(), (int) event.getY()))) {
            state.pressed = false;
            cancelRepeat();
          }
        }
        // Every move also goes to the popup so it can move its highlight. This view's position is
        // passed because event coordinates are relative to this view.
        popupView.onPopupTouch(event, getX(), getY());
        break;

      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        // The popup sees the release before it is hidden, because onPopupTouch ignores events once
        // the popup is no longer VISIBLE.
        popupView.onPopupTouch(event, getX(), getY());
        hidePopup();
        state.key = null;
        state.pressed = false;
        // Redraws every key so the pressed icons revert now that state.key is null.
        invalidateAllKeys();
        cancelRepeat();
        break;
    }

    return retVal;
  }

  @Override
  protected boolean onLongPress(Key key) {
    String.format("onLongPress key.codes[0]=%d", key.codes[0]);

    int code = key.codes[0];
    // getCode returns -1 when no key is active, so a long press with state.key null also just
    // hides the popup.
    if (code != state.getCode()) {
      // Ignore this if there is an active key other than the one for which this callback occurred
      hidePopup();
      return true;
    }

    // Show the popup if there is an entry for this key's char code
    if (popupEntries.containsKey(code)) {
      // The first popup key opens highlighted; layoutPopup then sizes the popup and places it over
      // this key.
      popupView.showEntries(popupEntries.get(code), HighlightState.HIGHLIGHTED);
      popupView.layoutPopup(this, key);
    } else if (code == 67) {
      // Activate auto-repeat on long-press if the active key is the DELETE key
      cancelRepeat();
      // RepeatTask runs at once and then every 200 ms on the Timer's own thread.
      repeatTimer = new Timer();
      repeatTimer.schedule(new RepeatTask(this, key), 0, 200);
    }

    // Set even for keys with no popup or repeat, so moving off any long-pressed key clears it.
    state.pressed = true;
    return true;
  }

  private void cancelRepeat() {
    if (repeatTimer != null) {
      repeatTimer.cancel();
      repeatTimer = null;
    }
  }

  private void hidePopup() {
    if (popupView == null) {
      return;
    }
    popupView.setVisibility(View.GONE);
  }

  @Override
  public void onDraw(Canvas canvas) {
    // Icons grow by 20% in landscape: the arrow takes 0.6 of the key height instead of 0.5, and
    // the carriage return 0.42 instead of 0.35.
    float multiplier = this.landscape ? 1.2f : 1f;
    float arrowSize = 0.5f * multiplier;
    float carriageSize = 0.35f * multiplier;
    List<Key> keys = getKeyboard().getKeys();

    // Configure paint for key labels
    int labelTextSize = Math.round(labelScale * getHeight());
    Paint labelPaint = new Paint();
    labelPaint.setTextSize(labelTextSize);
    labelPaint.setColor(textColor);
    labelPaint.setTextAlign(Align.CENTER);
    labelPaint.setTypeface(Typeface.DEFAULT);

    // Configure paint for popup hints
    int hintTextSize = Math.round(labelTextSize * hintScale);
    Paint hintPaint = new Paint();
    hintPaint.setTextSize(hintTextSize);
    hintPaint.setColor(textColor);
    hintPaint.setTextAlign(Align.RIGHT);
    hintPaint.setTypeface(Typeface.DEFAULT_BOLD);

    // Widest label among the keys that have popup entries, so every hint is offset by the same
    // amount.
    float lastLabelWidth = 0f;
    for (Key k : keys) {
      if (popupEntries.containsKey(k.codes[0])) {
        // Measure the width of the label if this Key has a popup entry
        lastLabelWidth = Math.max(lastLabelWidth, labelPaint.measureText(k.label.toString()));
      }
    }

    // The ascent is negative, so subtracting deltaY below moves the baseline down and centres the
    // text vertically on the key.
    float deltaX = 0.5f * lastLabelWidth;
    float deltaY = 0.5f * labelPaint.ascent();

    for (Key k : keys) {
      // No super.onDraw call is made, so codes 67, 28 and 62 get their icons here and every other
      // key gets only its label.
      switch (k.codes[0]) {
        case 67:
          Drawable leftArrow = getContext().getResources().getDrawable(R.drawable.key_leftarrow);
          leftArrow.setAlpha(deleteEnabled ? deleteAlphaOn : deleteAlphaOff);
          drawKeyWithIcon(canvas, k, leftArrow, arrowSize);
          break;

        case 28:
          Drawable carriageReturn =
              getContext().getResources().getDrawable(R.drawable.key_carriagereturn);
          carriageReturn.setAlpha(enterEnabled ? enterAlphaOn : enterAlphaOff);
          drawKeyWithIcon(canvas, k, carriageReturn, carriageSize);
          break;

        case 62:
          Drawable allCaps;
          // The pressed shift drawable is used only while this key is the active key.
          if (state.hasKey() && state.getCode() == 62) {
            allCaps = getContext().getResources().getDrawable(R.drawable.key_shift_pressed);
          } else {
            allCaps = getContext().getResources().getDrawable(R.drawable.key_shift_normal);
          }
          // Centres an icon of height arrowSize times the key height across the full key width; a
          // 100 px key in portrait gets a 50 px icon with 25 px above it.
          int contentHeight = (int) (k.height * (1f - arrowSize) / 2);
          int iconHeight = (int) (arrowSize * k.height);
          allCaps.setBounds(k.x, k.y + contentHeight, k.x + k.width, k.y + contentHeight
              + iconHeight);
          allCaps.draw(canvas);
          break;

        default:
          break;
      }

      if (k.label != null) {
        // Draw the key label if present
        int cx = k.x + k.width / 2;
        int cy = k.y + k.height / 2;
        canvas.drawText(k.label.toString(), cx, cy - Math.round(deltaY), labelPaint);

        // Keys with a popup entry also show that entry's label as a small hint.
        PopupEntry entry = popupEntries.get(k.codes[0]);
        if (entry != null) {
          // Draw popup hint if present
          String hint = (String) entry.getLabel();
          int n = hint.length();
          // Only the hint's last character is measured. With right alignment this puts the hint's
          // right edge one character width past the offset; for "!?#" that is the width of "#".
          lastLabelWidth = hintPaint.measureText(hint, n - 1, n);
          cx += Math.round(hintOffsetScale * deltaX + lastLabelWidth);
          // deltaY is negative, so a positive hintBaselineScale raises the hint above the label
          // centre.
          cy += Math.round(hintBaselineScale * deltaY);
          canvas.drawText(hint, cx, cy, hintPaint);
        }
      }
    }
  }

  /**
   * Fills the whole key with a pressed or normal background, chosen by whether this key is the
   * active key. It then draws the icon centred, at iconScale of the key height, keeping its aspect
   * ratio. For example, an 80x100 key at scale 0.5 with a 20x40 icon gives a 25x50 icon at offset
   * 27,25.
   */
  private void drawKeyWithIcon(Canvas canvas, Key key, Drawable icon, float iconScale) {
    Drawable deleteSymbol;
    if (state.hasKey() && state.getCode() == key.codes[0]) {
      // Draw pressed key
      deleteSymbol = getContext().getResources().getDrawable(R.drawable.key_shift_normal);
    } else {
      // Draw unpressed key
      deleteSymbol = getContext().getResources().getDrawable(2130837602);
    }
    deleteSymbol.setBounds(key.x, key.y, key.x + key.width, key.y + key.height);
    deleteSymbol.draw(canvas);

    float keySpaceY = key.height * iconScale;
    // Width follows the icon's intrinsic aspect ratio for the chosen height.
    float keySpaceX = icon.getIntrinsicWidth() * keySpaceY / icon.getIntrinsicHeight();
    float remainingSpaceX = key.width - keySpaceX;
    int xx = (int) (0.5f * remainingSpaceX);
    int yy = (int) (0.5f * (key.height - keySpaceY));
    icon.setBounds(key.x + xx, key.y + yy, key.x + xx + (int) keySpaceX, key.y + yy
        + (int) keySpaceY);
    icon.draw(canvas);
  }

  /**
   * Maps a key's first code to its popup: the keys shown on long press and the hint drawn on the
   * key. Ten codes map to one popup key each, and code 56 maps to seven, the most showEntries
   * accepts.
   */
  private final ImmutableMap<Integer, OrnamentPopupKeyboard.PopupEntry> popupEntries =
      new ImmutableMapBuilder<Integer, OrnamentPopupKeyboard.PopupEntry>()
          .put(
              45,
              OrnamentPopupKeyboard.PopupEntry.create(
                  ImmutableList.<OrnamentPopupKeyboardKey.KeyEntry>builder()
                      .add(OrnamentPopupKeyboardKey.KeyEntry.create(8, "1"))
                      .build(),
                  "1"))
          .put(
              51,
              OrnamentPopupKeyboard.PopupEntry.create(
                  ImmutableList.<OrnamentPopupKeyboardKey.KeyEntry>builder()
                      .add(OrnamentPopupKeyboardKey.KeyEntry.create(9, "2"))
                      .build(),
                  "2"))
          .put(
              33,
              OrnamentPopupKeyboard.PopupEntry.create(
                  ImmutableList.<OrnamentPopupKeyboardKey.KeyEntry>builder()
                      .add(OrnamentPopupKeyboardKey.KeyEntry.create(10, "3"))
                      .build(),
                  "3"))
          .put(
              46,
              OrnamentPopupKeyboard.PopupEntry.create(
                  ImmutableList.<OrnamentPopupKeyboardKey.KeyEntry>builder()
                      .add(OrnamentPopupKeyboardKey.KeyEntry.create(11, "4"))
                      .build(),
                  "4"))
          .put(
              48,
              OrnamentPopupKeyboard.PopupEntry.create(
                  ImmutableList.<OrnamentPopupKeyboardKey.KeyEntry>builder()
                      .add(OrnamentPopupKeyboardKey.KeyEntry.create(12, "5"))
                      .build(),
                  "5"))
          .put(
              53,
              OrnamentPopupKeyboard.PopupEntry.create(
                  ImmutableList.<OrnamentPopupKeyboardKey.KeyEntry>builder()
                      .add(OrnamentPopupKeyboardKey.KeyEntry.create(13, "6"))
                      .build(),
                  "6"))
          .put(
              49,
              OrnamentPopupKeyboard.PopupEntry.create(
                  ImmutableList.<OrnamentPopupKeyboardKey.KeyEntry>builder()
                      .add(OrnamentPopupKeyboardKey.KeyEntry.create(14, "7"))
                      .build(),
                  "7"))
          .put(
              37,
              OrnamentPopupKeyboard.PopupEntry.create(
                  ImmutableList.<OrnamentPopupKeyboardKey.KeyEntry>builder()
                      .add(OrnamentPopupKeyboardKey.KeyEntry.create(15, "8"))
                      .build(),
                  "8"))
          .put(
              43,
              OrnamentPopupKeyboard.PopupEntry.create(
                  ImmutableList.<OrnamentPopupKeyboardKey.KeyEntry>builder()
                      .add(OrnamentPopupKeyboardKey.KeyEntry.create(16, "9"))
                      .build(),
                  "9"))
          .put(
              44,
              OrnamentPopupKeyboard.PopupEntry.create(
                  ImmutableList.<OrnamentPopupKeyboardKey.KeyEntry>builder()
                      .add(OrnamentPopupKeyboardKey.KeyEntry.create(7, "0"))
                      .build(),
                  "0"))
          .put(
              56,
              OrnamentPopupKeyboard.PopupEntry.create(
                  ImmutableList.<OrnamentPopupKeyboardKey.KeyEntry>builder()
                      .add(OrnamentPopupKeyboardKey.KeyEntry.create(75, "'"))
                      .add(OrnamentPopupKeyboardKey.KeyEntry.create(69, "-"))
                      .add(OrnamentPopupKeyboardKey.KeyEntry.create(68, "%"))
                      .add(OrnamentPopupKeyboardKey.KeyEntry.create(77, "@"))
                      .add(OrnamentPopupKeyboardKey.KeyEntry.create(18, "#"))
                      .add(OrnamentPopupKeyboardKey.KeyEntry.create(76, "!"))
                      .add(OrnamentPopupKeyboardKey.KeyEntry.create(73, "?"))
                      .build(), "!?#"))
              .build();

  /**
   * The active key and its long-press state, reachable through the public state field.
   * onTouchEvent checks pressed only together with a non-null key.
   */
  public static final class KeyState {

    /**
     * Whether the active key has been long-pressed and the finger is still on it.
     */
    public boolean pressed;

    /**
     * If a key is pressed, what key is it?
     */
    public Key key = null;

    KeyState() {
      pressed = false;
    }

    public final boolean hasKey() {
      return key != null;
    }

    public final int getCode() {
      // -1 stands for no active key; no code used in this class is -1.
      return key != null ? key.codes[0] : -1;
    }
  }
}

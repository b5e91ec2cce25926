/*
 * Hosts an on-screen keyboard, a popup keyboard and a text preview, and edits the text held by
 * textHolder one key at a time, keeping it to at most 30 characters and one line break. After
 * inflation, onFinishInflate finds the child views and makes a single KeyPressHandler the key
 * listener of both keyboards. textHolder must be set before the first key press. Each press reads
 * the holder's text, applies delete, enter or append, writes the result back, then updates the
 * keyboard's delete and enter flags and redraws the preview and its counter.
 */
package com.google.vr.apps.ornament.app.ui;

import com.google.vr.apps.ornament.R;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.Checks;
import unnamed.EditableTextHolder;
import unnamed.KeyboardHandleClickListener;
import unnamed.KeyboardState;

public class OrnamentKeyboard extends RelativeLayout {
  /**
   * One handler instance is shared, so keys from the main and popup keyboards edit the same text
   * the same way.
   */
  private final OrnamentKeyboard.KeyPressHandler keyPressHandler = new OrnamentKeyboard.KeyPressHandler(this);
  private final List<OrnamentKeyboard.VisibilityListener> visibilityListeners = new ArrayList();
  private KeyboardState keyboardState;
  public OrnamentKeyboardView keyboardView;
  public OrnamentKeyboardPreview preview;
  public EditableTextHolder textHolder;

  public OrnamentKeyboard(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
  @Override
  public void onFinishInflate() {
    super.onFinishInflate();
    this.preview = (OrnamentKeyboardPreview) this.findViewById(R.id.keyboard_preview);
    OrnamentPopupKeyboard popupKeyboard = (OrnamentPopupKeyboard) this.findViewById(R.id.keyboard_popup);
    popupKeyboard.keyListener = this.keyPressHandler;
    this.keyboardView = (OrnamentKeyboardView) this.findViewById(R.id.keyboard);
    this.keyboardView.popupView = popupKeyboard;
    this.keyboardView.listener = this.keyPressHandler;
    this.findViewById(R.id.keyboard_handle).setOnClickListener(new KeyboardHandleClickListener(this));
    this.keyboardState = KeyboardState.fromContext(this.getContext());
    this.keyboardView.applyOrientation(this.keyboardState);
  }
  @Override
  public boolean onTouchEvent(MotionEvent event) {
    // Hide the keyboard on a touch down within the keyboard's bounds.
    if (event.getActionMasked() == 0) {
      this.hide();
    }

    // Disable pass-through.
    return true;
  }
  /**
   * Visibility is already GONE when each listener in the list is told, in list order.
   */
  public final void hide() {
    setVisibility(GONE);
    for (OrnamentKeyboard.VisibilityListener visibilityListener : this.visibilityListeners) {
      visibilityListener.onHide();
    }
  }
  public interface VisibilityListener {
    void onHide();
  }
  public static final class KeyPressHandler {
    private final OrnamentKeyboard owner;

    KeyPressHandler(OrnamentKeyboard keyboard) {
      this.owner = keyboard;
    }
    /**
     * Checks fail before any edit if textHolder is null or its text is longer than 30 characters.
     */
    public final void onKey(OrnamentPopupKeyboardKey.KeyEntry keyEntry) {
      String textContents;
      Checks.checkNotNull(this.owner.textHolder);
      textContents = this.owner.textHolder.getText();
      Checks.checkArgument(textContents.length() <= 30);
      switch (keyEntry.getCode()) {
        // Deleting from empty text leaves it unchanged, and a single character becomes the empty
        // string.
        case 67: { // delete
          if (textContents.length() == 0) {
            break;
          }
          if (textContents.length() == 1) {
            textContents = "";
            break;
          }
          textContents = textContents.substring(0, textContents.length() - 1);
          break;
        }
        case 28: { // enter
          // A newline is added only to non-empty text under 30 characters that has none yet, so
          // "HELLO" becomes "HELLO\n" and a second enter does nothing.
          if (!textContents.isEmpty() && textContents.length() < 30 && !textContents.contains("\n")) {
            textContents = String.valueOf(textContents).concat("\n");
          }
          break;
        }
        default: {
          // At 30 characters further keys are ignored. Otherwise the key's label is appended.
          if (textContents.length() >= 30) {
            break;
          }
          String s = textContents;
          String label = keyEntry.getLabel();
          StringBuilder sb = new StringBuilder(String.valueOf(s).length() + String.valueOf(label).length());
          sb.append(s);
          sb.append(label);
          textContents = sb.toString();
          break;
        }
      }
      Checks.checkNotNull(this.owner.textHolder);
      this.owner.textHolder.setText(textContents);

      Checks.checkNotNull(this.owner.textHolder);
      // The flags below are computed from the text the holder returns after setText.
      final String text = this.owner.textHolder.getText();
      this.owner.keyboardView.deleteEnabled = !text.isEmpty();
      OrnamentKeyboardView keyboardView = this.owner.keyboardView;
      boolean enterEnabled;
      if (text.isEmpty()) {
        enterEnabled = false;
      }
      else {
        // Enter stays disabled once the text holds a line break.
        enterEnabled = !text.contains("\n");
      }
      keyboardView.enterEnabled = enterEnabled;

      text.isEmpty();

      OrnamentKeyboardPreview preview = this.owner.preview;

      String previewText = text;

      // Break a long single line at the space closest to the middle.
      if (!previewText.contains("\n") && previewText.length() >= 15) {
        int spaceIndex = previewText.indexOf(' ');
        int bestIndex = -1;
        // Scans the spaces left to right and stops at the first one farther from index 15 than the
        // best so far. The start value -1 counts as distance 16. For "HAPPY BIRTHDAY TO YOU", the
        // spaces at 5 and 14 each win, then 17 (distance 2, more than 1) ends the scan, so index
        // 14 becomes the break.
        while (spaceIndex != -1 && Math.abs(15 - spaceIndex) < Math.abs(15 - bestIndex)) {
          bestIndex = spaceIndex;
          spaceIndex = previewText.indexOf(' ', spaceIndex + 1);
        }
        if (bestIndex != -1) {
          char[] chars = previewText.toCharArray();
          chars[bestIndex] = '\n';
          previewText = String.valueOf(chars);
        }
      }
      // Two lines when the text has a newline from enter or from the split above.
      int maxLines = previewText.contains("\n") ? 2 : 1;
      preview.editText.requestFocus();
      int inputType = maxLines != 1 ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE : InputType.TYPE_CLASS_TEXT;
      // Input type, line limits and layout are rewritten only when the shown line count differs
      // from the target.
      if (preview.editText.getLineCount() != maxLines) {
        preview.editText.setInputType(inputType);
        preview.editText.setMaxLines(maxLines);
        preview.editText.setLines(maxLines);
        preview.requestLayout();
      }
      preview.editText.setHorizontallyScrolling(true);
      preview.editText.setText(previewText);
      preview.editText.setTextColor(preview.textColor);
      preview.editText.setSelection(previewText.length());
      int val = previewText.length();
      // The split swaps a space for a newline, so the count equals the held text's length, for
      // example "21/30".
      preview.charCounter.setText(String.format("%d/%d", val, 30));
      String charCountText = preview.getContext().getString(R.string.keyboard_character_counter, Integer.toString(val), Integer.toString(30));
      preview.charCounter.setContentDescription(charCountText);
    }
  }
}

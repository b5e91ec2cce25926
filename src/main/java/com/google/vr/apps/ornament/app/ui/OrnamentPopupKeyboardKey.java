/*
 * A popup key view that holds the KeyEntry it reports and switches between two backgrounds through
 * applyHighlight.
 */
package com.google.vr.apps.ornament.app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.google.vr.apps.ornament.R;

import unnamed.KeyEntryValue;

/** The one key within the popup keyboard. Not all keys will display. */
public class OrnamentPopupKeyboardKey extends TextView {
  /** The key label and code */
  public KeyEntry entry;
  
  public OrnamentPopupKeyboardKey(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
  
  /**
   * DEFAULT sets the plain popup color and HIGHLIGHTED sets the feedback drawable; the popup uses
   * this to mark the key under the finger.
   */
  public final void applyHighlight(HighlightState state) {
    switch(state) {
      case DEFAULT:
        setBackgroundResource(R.color.ornament_popup_bg_color);
        break;
      case HIGHLIGHTED:
        setBackgroundResource(R.drawable.ornament_popup_item_feedback_bg_color);
        break;
    }
  }
  
  /**
   * Code and label of one popup key; create returns a KeyEntryValue.
   */
  public static abstract class KeyEntry {
    public abstract int getCode();
    public abstract CharSequence getLabel();
    
    public static KeyEntry create(int code, CharSequence label) {
      return new KeyEntryValue(code, label);
    }
  }
  
  public enum HighlightState {
    DEFAULT,
    HIGHLIGHTED;
  }
}

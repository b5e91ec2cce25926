/*
 * Preview area holding the editable text shown above the keyboard and a character counter.
 * KeyPressHandler fills both on each key.
 */
package com.google.vr.apps.ornament.app.ui;

import com.google.vr.apps.ornament.R;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import unnamed.PreviewTextTouchListener;

public class OrnamentKeyboardPreview extends RelativeLayout {
  public EditText editText;
  public TextView charCounter;

  public int textColor;
  public OrnamentKeyboardPreview(Context context, AttributeSet attrs) {
    super(context, attrs);
    context
        .getResources()
        .getColor(R.color.keyboard_preview_text_color_hint);
    // KeyPressHandler applies this color on every key press.
    this.textColor = context
        .getResources()
        .getColor(R.color.keyboard_preview_text_color_id);
  }
  @Override
  public void onFinishInflate() {
    super.onFinishInflate();
    this.editText = (EditText) this.findViewById(R.id.keyboard_preview_text);
    // Touches on the text go to PreviewTextTouchListener.
    this.editText.setTextIsSelectable(true);
    this.editText.setFocusable(true);
    this.editText.setFocusableInTouchMode(true);
    this.editText.setOnTouchListener(new PreviewTextTouchListener());
    // The counter's text and content description are set by KeyPressHandler.
    this.charCounter = (TextView) this.findViewById(R.id.character_counter);
  }
}

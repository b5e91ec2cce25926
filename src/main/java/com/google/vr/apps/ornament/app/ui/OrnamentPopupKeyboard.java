/*
 * Places a popup of up to seven key views above a long-pressed keyboard key and tracks touches on
 * it. showEntries must run before layoutPopup, which returns early while entries is null.
 * showEntries fills and highlights the key views. layoutPopup sizes the keys to the pressed key
 * and positions two background panels and the popup itself in the parent's coordinates.
 * onPopupTouch then takes the keyboard's touch events, moves the highlight, and on release reports
 * the chosen entry to keyListener.
 */
package com.google.vr.apps.ornament.app.ui;

import android.content.Context;
import android.graphics.Rect;
import android.inputmethodservice.Keyboard.Key;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.vr.apps.ornament.R;
import com.google.vr.apps.ornament.app.ui.OrnamentPopupKeyboardKey.HighlightState;

import unnamed.Checks;
import unnamed.ImmutableList;
import unnamed.PopupEntryValue;

/**
 * The popup keyboard used with the Ornament keyboard. It shows the keys of a PopupEntry above
 * the pressed key, on top of two background panels.
 */
public class OrnamentPopupKeyboard extends RelativeLayout {

  /**
   * Margin in pixels by which a touch may fall outside either panel and still count as inside the
   * popup.
   */
  private final float touchSlop;

  /**
   * Key reported when a release lands on a panel but not on a key; each showEntries call resets it
   * to the first key.
   */
  private OrnamentPopupKeyboardKey selectedKey;
  private PopupEntry entries;
  private HighlightState highlight;
  private LinearLayout keyContainer;
  private View leftPanel;
  private View rightPanel;
  
  /** Optional key press listener */
  public OrnamentKeyboard.KeyPressHandler keyListener;
  
  public OrnamentPopupKeyboard(Context context, AttributeSet attrs) {
    super(context, attrs);
    touchSlop = context.getResources().getDimension(R.dimen.keyboard_popup_touch_slop);
  }
  
  @Override
  public void onFinishInflate() {
    super.onFinishInflate();
    // popup_keys must hold at least seven children, all OrnamentPopupKeyboardKey views, because
    // the loops below cast children 0 to 6.
    keyContainer = (LinearLayout) findViewById(R.id.popup_keys);
    leftPanel = findViewById(R.id.popup_top_left);
    rightPanel = findViewById(R.id.popup_top_right);
  }
  
  public final void showEntries(PopupEntry e, HighlightState h) {
    // Rejects empty entries and entries with more than seven keys, seven being the number of key
    // views used.
    Checks.checkArgument(e.getKeys().size() > 0 && e.getKeys().size() <= 7);

    entries = e;
    highlight = h;

    for (int i=0; i < 7; i++) {
      OrnamentPopupKeyboardKey key = (OrnamentPopupKeyboardKey)keyContainer.getChildAt(i);
      if (i < e.getKeys().size()) {
        key.entry = e.getKeys().get(i);
        key.setText(key.entry.getLabel());

        // Only the first key gets the given highlight. For the seven-key entry, key 0 is
        // highlighted and keys 1 to 6 are default; with fewer keys, the unused views are GONE so
        // the row shrinks.
        if (i == 0) {
          selectedKey = key;
          key.applyHighlight(h);
        } else {
          key.applyHighlight(HighlightState.DEFAULT);
        }

        key.setVisibility(View.VISIBLE);
      } else {
        key.setVisibility(View.GONE);
      }
    }
  }

  public final void layoutPopup(View ornamentKeyboard, Key key) {
    if (entries == null) {
      return;
    }

    float keyW = key.width;
    float keyH = key.height;
    boolean single = entries.getKeys().size() == 1;
    int keysInPopup = entries.getKeys().size();

    for (int i = 0; i < 7; i++) {
      OrnamentPopupKeyboardKey el = (OrnamentPopupKeyboardKey)keyContainer.getChildAt(i);
      ViewGroup.LayoutParams lp = el.getLayoutParams();
      lp.width = (int)keyW;
      lp.height = (int)keyH;
      el.setLayoutParams(lp);
    }

    // A single-key popup has no padding and a shorter triangle; a multi-key popup is padded by
    // keyboard_popup_padding on every side.
    int border = single ? 0 : (int)getContext().getResources().getDimension(R.dimen.keyboard_popup_padding);
    int keyWInt = (int)keyW;
    int keyHInt = (int)keyH;
    // For example, seven 60 px keys give a 420 px key row.
    int popupWidthInt = keysInPopup * keyWInt;
    // Horizontal offset of the lower panel when the popup has several keys
    int emptyKeysWidth = keyWInt * 5;
    float deltaX =  0.5f * ((float)key.width - keyW);

    // leftPanel frames the key row: one key tall and all keys wide, plus padding.
    ViewGroup.LayoutParams lp = leftPanel.getLayoutParams();
    lp.height = border + keyHInt + border;
    lp.width = border + popupWidthInt + border;
    leftPanel.setLayoutParams(lp);
    leftPanel.setX(deltaX);
    leftPanel.setY(0);

    float triangleH = single ?
        getContext().getResources().getDimension(R.dimen.keyboard_popup_triangle_height_small) :
        getContext().getResources().getDimension(R.dimen.keyboard_popup_triangle_height);
    // rightPanel is one key wide and reaches below the row by the triangle height. It sits under
    // the pressed key, at five key widths with several keys, e.g. 300 px for 60 px keys.
    float h = keyHInt + triangleH;
    int hInt = (int)h;

    lp = rightPanel.getLayoutParams();
    lp.width = border + keyWInt + border;
    lp.height =  border + hInt + border;
    rightPanel.setLayoutParams(lp);
    rightPanel.setX(single ? 0 : emptyKeysWidth);
    rightPanel.setY(border);

    View popupKeys = findViewById(R.id.popup_keys);
    lp = popupKeys.getLayoutParams();
    lp.width = popupWidthInt;
    lp.height = keyHInt;
    popupKeys.setLayoutParams(lp);
    popupKeys.setX(border);
    popupKeys.setY(border);

    // Multi-key popups shift left by five key widths, so the right panel lands over the pressed
    // key, and by border. For example, keyboard x 0, key x 400, 60 px keys and border 10 give a
    // popup x of 400 - 300 - 10 = 90.
    float popupTouchSlop = ornamentKeyboard.getX() + key.x + deltaX;
    deltaX = single ? 0 : -emptyKeysWidth;
    float popupOriginX = popupTouchSlop + deltaX - border;
    setX(popupOriginX);

    float ypopupTouchTarget = ornamentKeyboard.getY() + key.y;
    // Puts the popup's lower edge at the pressed key's lower edge: key top plus key height, minus
    // key height plus triangle, minus border.
    float popupOriginY = key.height + ypopupTouchTarget - h - border;
    setY(popupOriginY);

    lp = this.getLayoutParams();
    lp.height = border + (int)(ypopupTouchTarget - getY()) + key.height + border;
    lp.width = border + popupWidthInt + border;
    this.setLayoutParams(lp);

    requestLayout();
  }

  /**
   * Returns false when the popup is not VISIBLE or the touch misses every key and both panels,
   * allowing for slop; otherwise it returns true.
   */
  public final boolean onPopupTouch(MotionEvent event, float keyboardX, float keyboardY) {
    boolean popupEnabled = getVisibility() == View.VISIBLE;
    if (!popupEnabled) {
      return false;
    }

    // Event coordinates are relative to the keyboard, so adding the keyboard's position and
    // subtracting the popup's gives popup coordinates.
    int x = (int)(event.getX() + keyboardX - getX());
    int y = (int)(event.getY() + keyboardY - getY());
    for (int i = 0; i < keyContainer.getChildCount(); i++) {
      OrnamentPopupKeyboardKey key = (OrnamentPopupKeyboardKey)keyContainer.getChildAt(i);
      if (key.getVisibility() != VISIBLE) {
        continue;
      }
      int top = (int)key.getY();
      int bottom = (int)(key.getY() + key.getHeight());
      int left = (int)key.getX();
      int right = (int)(key.getX() + key.getWidth());
      Rect r = new Rect(left, top, right, bottom);

      boolean pointInKey = r.contains(x, y);
      if (pointInKey) {
        OrnamentPopupKeyboardKey.KeyEntry e = key.entry;

        switch (event.getActionMasked()) {
          case MotionEvent.ACTION_UP:
            // keyListener must be set before a release can land on a key.
            keyListener.onKey(e);
            break;

          case MotionEvent.ACTION_DOWN:
            // Nothing to do
            break;

          case MotionEvent.ACTION_MOVE:
            // Highlights the key under the finger with the state given to showEntries and returns
            // the previous key to default.
            key.applyHighlight(highlight);
            if (selectedKey != key) {
              if (selectedKey != null) {
                selectedKey.applyHighlight(HighlightState.DEFAULT);
              }
              selectedKey = key;
            }
            break;
        }
        return true;
      }
    }

    // A release on a panel but off every key reports the last highlighted key.
    boolean inPopup = isTouchInside(x, y, leftPanel) || isTouchInside(x, y, rightPanel);
    if (inPopup) {
      switch (event.getActionMasked()) {
        case MotionEvent.ACTION_UP:
          keyListener.onKey(selectedKey.entry);
          break;

        case MotionEvent.ACTION_DOWN:
          // Nothing to do
          break;

        case MotionEvent.ACTION_MOVE:
          // Do nothing
          break;
      }
      return true;
    }

    return false;
  }

  /**
   * Comparisons are strict; with left 0, width 100 and slop 8, x values strictly between -8 and
   * 108 count as inside.
   */
  private boolean isTouchInside(float x, float y, View r) {
    float left = r.getX();
    float right = left + r.getWidth();
    float top = r.getY();
    float bottom = top + r.getHeight();

    return left - touchSlop < x && x < right + touchSlop
        && top - touchSlop < y && y < bottom + touchSlop;
  }
  
  /**
   * A popup's key list plus the hint label drawn on the owning key; create wraps them in a
   * PopupEntryValue.
   */
  public static abstract class PopupEntry {
    public abstract ImmutableList<OrnamentPopupKeyboardKey.KeyEntry> getKeys();
    public abstract CharSequence getLabel();
    
    public static PopupEntry create(ImmutableList<OrnamentPopupKeyboardKey.KeyEntry> keys, 
        CharSequence label) {
      return new PopupEntryValue(keys, label);
    }
  }
}

/*
 * An edit text that finds its nearest TextInputLayout ancestor and uses that layout's flag e and
 * its b() value to supply the hint seen by getHint callers and by input methods.
 */
package android.support.design.textfield;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import com.google.vr.apps.ornament.R;

import unnamed.CompatEditText;

public class TextInputEditText extends CompatEditText {
  public TextInputEditText(Context context) {
    this(context, null);
  }

  public TextInputEditText(Context context, AttributeSet attrs) {
    this(context, attrs, R.attr.editTextStyle);
  }

  public TextInputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    TextInputLayout layout = findTextInputLayout();
		// super.getHint() reads the view's own hint, bypassing the override below, which would
		// return the layout's value. On Meizu devices, with e set and no own hint, an empty hint
		// is set.
		if (layout != null && layout.e && super.getHint() == null && Build.MANUFACTURER.equals("Meizu")) {
		  setHint("");
		}
  }

  @Override
  public CharSequence getHint() {
    TextInputLayout layout = findTextInputLayout();
		if (layout != null && layout.e) {
		  return layout.b();
		} else {
		  return super.getHint();
		}
  }

  @Override
  public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
    InputConnection inputConnection = super.onCreateInputConnection(outAttrs);
    // hintText is filled only when a connection exists and super left it unset, so a base-class
    // hint wins. Unlike getHint, this path ignores flag e.
    if (inputConnection != null && outAttrs.hintText == null) {
      TextInputLayout layout = findTextInputLayout();
      outAttrs.hintText = (layout != null ? layout.b() : null);
    }
    return inputConnection;
  }

  /**
   * Climbs parents while each is a View and returns the closest TextInputLayout. A non-View or
   * null parent ends the climb with null.
   */
  private final TextInputLayout findTextInputLayout() {
    ViewParent parent = getParent();
		while (parent instanceof View) {
			if (parent instanceof TextInputLayout) {
			  return (TextInputLayout) parent;
			}
			parent = parent.getParent();
		}
		return null;
  }
}

/*
 * Reacts to the keyboard's done action in two places. Kind 0 drops focus and the keyboard for a
 * BubbleTextPanel's input, and other kinds hide a SearchField's container.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

public final class EditorActionListener implements TextView.OnEditorActionListener {
  public final Object owner;
  private final int kind;

  public EditorActionListener(BubbleTextPanel editor, int kind) {
    this.kind = kind;
    owner = editor;
  }

  public EditorActionListener(SearchField holder, int kind, byte[] unused) {
    this.kind = kind;
    owner = holder;
  }

  /**
   * Kind 0 reacts only to IME action 6 (EditorInfo.IME_ACTION_DONE) from the panel's own input.
   * Other kinds hide the search field's container (8 is View.GONE).
   */
  @Override
	public boolean onEditorAction(TextView view, int i, KeyEvent keyEvent) {
    switch (kind) {
      case 0:
        BubbleTextPanel editor = (BubbleTextPanel)owner;
        if (view == editor.textInput
            && i == 6) {
          editor.textInput.clearFocus();
          BubbleTextPanel.hideKeyboard(editor.textInput);
        }
        break;
      default:
        if (i == 6) {
          ((View) ((SearchField)owner).container).setVisibility(View.GONE);
        }
        break;
    }
    // Returning false in every case leaves the action unconsumed, so the framework still runs its
    // default handling.
    return false;
  }
}

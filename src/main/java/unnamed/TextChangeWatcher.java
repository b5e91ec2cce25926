/*
 * On each text change, copies the typed text onto the currently selected scene asset, or the
 * input's hint when the text is empty, and rechecks the panel's warnings. With no selection it
 * does nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

final class TextChangeWatcher implements TextWatcher {

  final BubbleTextPanel editor;
  final SceneInterface presenter;

  // Only the onTextChanged callback is used.
  @Override
  public void afterTextChanged(Editable editable) {}
  @Override
  public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {}

  @Override
  public void onTextChanged(CharSequence s, int i, int i2, int i3) {
    final OptionalValue optional = this.presenter.getSelectedAsset();
    if (optional.isPresent()) {
      String text = s.toString();
      // An emptied field gives the asset the hint text rather than an empty name. The same
      // substituted text is used for the isRtl check and the warnings.
      if (s.toString().isEmpty()) {
        text = this.editor.textInput.getHint().toString();
      }
      ((SceneAsset) optional.get()).setVisible(BubbleTextPanel.isRtl(text));
      ((SceneAsset) optional.get()).setName(text);
      this.editor.updateWarnings(text);
    }
  }

  public TextChangeWatcher(BubbleTextPanel editor, SceneInterface presenter) {
    this.editor = editor;
    this.presenter = presenter;
  }
}

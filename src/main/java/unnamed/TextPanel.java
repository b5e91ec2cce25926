/*
 * Contract for a text-editing panel: attaching it to a parent view, showing, hiding and dismissing
 * it, reporting its state, and wiring font and selection listeners.
 */
package unnamed;

import android.view.ViewGroup;

public interface TextPanel {
  public void attachTo(ViewGroup parent);
  public boolean isEditing();
  public boolean isShowing();
  public void show();
  public void hide();
  public void dismiss();

  void onRecenter();

  void selectFont(AssetDescription drawParams);

  void setSelectionListener(ResultCallback3 listener);

  void setFontListener(ImmutableList listener);

  public OptionalValue findAssetById(String id);
}

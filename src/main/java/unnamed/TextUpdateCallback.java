/*
 * Runs after a text asset's style update resolves. If the update produced an asset, it restores
 * the saved text, visibility and font, selects the asset and makes it the panel's tracked item. It
 * then returns the result unchanged to later stages.
 */
package unnamed;

public final class TextUpdateCallback implements Transformer {
  public final BubbleTextPanel editor;
  public final String text;
  public final String fontName;
  public final int textSize;

  public TextUpdateCallback(BubbleTextPanel editor, String text, int textSize, String fontName) {
    this.editor = editor;
    this.text = text;
    this.textSize = textSize;
    this.fontName = fontName;
  }

  @Override
  public Object apply(Object obj) {
    final BubbleTextPanel editor = this.editor;
    final String text = this.text;
    final int textSize = this.textSize;
    final String fontName = this.fontName;

    OptionalValue result = (OptionalValue) obj;
    // An empty result leaves the panel's tracked item as it was.
    if (result.isPresent()) {
      ((SceneAsset)result.get()).setVisible(BubbleTextPanel.isRtl(text));
      ((SceneAsset)result.get()).setName(text);
      ((SceneAsset)result.get()).setFont(textSize, fontName, false);
      ((SceneAsset)result.get()).select();
      editor.bubbleState.item = (SceneAsset)result.get();
    }
    return result;
  }
}

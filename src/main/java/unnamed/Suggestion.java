package unnamed;

/**
 * One sticker offered on the suggestion bar: its title, icon, asset and collection, the rule's
 * guid, the text that a text sticker shows (label), its bubble style and its tag.
 */
public final class Suggestion {
  public final String name;
  public final AssetIcon icon;
  public final AssetDescription assetDescription;
  public final CollectionDescription collection;
  public final String guid;
  public final Optional<String> label;
  public final Optional<String> style;
  /** The style read as the bubble's color name, which picks the label's text color. */
  public final Optional<String> textColor;
  public final Optional<String> tag;

  public Suggestion(String name, AssetIcon icon, AssetDescription assetDescription,
      CollectionDescription collection, String guid, Optional label, Optional style, Optional tag) {
    this.name = name;
    this.icon = icon;
    this.assetDescription = assetDescription;
    this.collection = collection;
    this.guid = guid;
    this.label = label;
    this.style = style;
    this.textColor = style;
    this.tag = tag;
  }
}

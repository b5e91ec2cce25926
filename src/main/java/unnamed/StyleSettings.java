/*
 * A lite message type for style values: two float lists, six floats and a visibility flag, with
 * presence tracked in bitField0_. Every generic operation goes through one index-keyed dispatch
 * method. A default instance built when the class loads is what that method returns, copies into
 * builders and wraps in a lazily created parser. The parser is stored once in a volatile static
 * field under the class lock, and every later request reuses it.
 */
package unnamed;

/**
 * Lite message holding style values: two float lists, six floats and a visibility flag.
 */
public final class StyleSettings extends AbstractMessage implements
    MessageLiteOrBuilder {
  private int bitField0_;
  private FloatList primaryColor_ = FloatArrayList.EMPTY;
  /**
   * This relies on field order: primaryColor_ is already set to FloatArrayList.EMPTY here, so both
   * lists share that object, and declaring this field first would make it null.
   */
  private FloatList secondaryColor_ = primaryColor_;
  private float marginLeft_;
  private float marginTop_;
  private float marginRight_;
  private float marginBottom_;
  private float paddingX_;
  private float paddingY_;
  /**
   * Defaults to true, unlike the other fields, so a fresh or default instance counts as visible
   * until the flag is cleared.
   */
  private boolean visible_ = true;
  public static final StyleSettings DEFAULT_INSTANCE;
  private static volatile FlagSet PARSER;

  static {
    StyleSettings defaultInstance = new StyleSettings();
    DEFAULT_INSTANCE = defaultInstance;
    AbstractMessage.registerDefaultInstance(StyleSettings.class, defaultInstance);
  }

  private StyleSettings() {}

  // Dispatches the generated message operations by method index.
  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    // Shifting by one sends method 1 to case 0; unmatched indexes, including 2, return null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        // Ten entries, more than any sibling message, which matches the larger field set.
        Object[] objects = new Object[]{"", "", "", "", "", "", "", "", "", ""};
        return newMessageInfo(DEFAULT_INSTANCE,
            "",
            objects);
      case 3:
        return new StyleSettings();
      case 4:
        return new ProtoBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        FlagSet current = PARSER;
        FlagSet flagSet = current;
        // Checking PARSER again after taking the lock stops two first callers from each creating
        // and storing a parser.
        if (current == null) {
          synchronized (StyleSettings.class) {
            FlagSet locked = PARSER;
            flagSet = locked;
            if (locked == null) {
              DefaultParser generatedExtensionRegistryLiteFlagSetLiteFlagSetWithSubclass =
                  new DefaultParser(DEFAULT_INSTANCE);
              FlagSet created = generatedExtensionRegistryLiteFlagSetLiteFlagSetWithSubclass;
              PARSER = generatedExtensionRegistryLiteFlagSetLiteFlagSetWithSubclass;
              flagSet = created;
            }
          }
        }
        return flagSet;
      default:
        return null;
    }
  }
}

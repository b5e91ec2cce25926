/*
 * Lite protocol-buffer message with nested RotatedBox and Range messages, four lists, strings,
 * booleans, integer sizes and margins, and float fields. The constructor starts the lists and
 * strings empty and sets selectedFlag to true and priority to 1. A message without those fields
 * therefore reads true and 1, not false and 0. The schema names ViewConfig, StyleConfig, Rule and
 * SpeedConfig, an AttributeExtensions entry and a FieldTypes verifier. Dispatch through a also
 * records the initialized state.
 */
package unnamed;

public final class ItemSettings extends GeneratedMessageLite implements MessageLiteOrBuilder {
  private ItemSettings() {
    icon=ProtobufArrayList.EMPTY_LIST;
    caption = "";
    background=ProtobufArrayList.EMPTY_LIST;
    foreground=ProtobufArrayList.EMPTY_LIST;
    tooltip = "";
    border=ProtobufArrayList.EMPTY_LIST;
    selectedFlag = true;
    hint = "";
    priority = 1;
  }

  private static volatile Parser PARSER;
  /**
   * The public fields defaultSpacing, icon, caption and kind can be read and written directly by
   * other code. defaultSpacing stays null until set.
   */
  public RotatedBox defaultSpacing;

  public ProtobufList icon;

  public String caption;

  public int kind;

  /**
   * Null until set, because the constructor does not assign it.
   */
  private Range fallbackSpacing;

  private ProtobufList background;

  private ProtobufList foreground;

  private String tooltip;

  private ProtobufList border;

  private boolean selected;

  private String hint;

  private int priority;

  private boolean enabled;

  private boolean visible;

  private boolean selectedFlag;

  private boolean clickable;

  private int minWidth;

  private int minHeight;

  private int maxWidth;

  private int maxHeight;

  private int startMargin;

  private int endMargin;

  private float rotation;

  private float scale;

  private float weight;

  private int gravity;

  private int index;

  private float alpha;
  /**
   * Starts at 2, which the default case never stores, meaning the state is not recorded yet.
   */
  private byte memoizedIsInitialized = 2;
  // Message dispatch: 0 initialized flag, 2 message info, 3 new instance, 4 builder,
  // 5 default instance, 6 parser; anything else stores the initialized flag.
  @Override
  protected final Object a(int method, Object arg0) {
    switch (method - 1) {
      case 0:return memoizedIsInitialized;
      case 2:
        // Class entries give element types, and their position in the array ties each one to its
        // field. Moving an entry breaks parsing.
        var objects = new Object[]{
                "",
                "",
                ViewConfig.class,
                "",
                "",
                "",
                "",
                "",
                StyleConfig.class,
                "",
                "",
                "",
                Rule.class,
                "",
                "",
                SpeedConfig.class,
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                AttributeExtensions.EXTENSION_INFO,
                "",
                FieldTypes.ITEM_SETTINGS_VERIFIER,
                "",
                "",
                "",
                ""
        };
        var info = "";
        return newMessageInfo(DEFAULT_INSTANCE,info,objects);
      case 3:return new ItemSettings();
      case 4:return new Builder<>(DEFAULT_INSTANCE);
      case 5:return DEFAULT_INSTANCE;
      case 6:
        var parser = PARSER;
        if(parser ==null) synchronized(ItemSettings.class){
          parser = PARSER;
          if(parser ==null){
            parser = PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
          }
        }
        return parser;
      // A null arg0 records 0 and anything else records 1. For example, method 2 becomes case 1
      // and lands here.
      default:memoizedIsInitialized=(byte)(arg0==null?0:1);return null;
    }
  }
  public static final ItemSettings DEFAULT_INSTANCE = new ItemSettings();
  static{
    registerDefaultInstance(ItemSettings.class,DEFAULT_INSTANCE);
  }
}

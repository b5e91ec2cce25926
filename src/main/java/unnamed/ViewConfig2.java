/*
 * Lite protocol-buffer message for a view configuration. Its public fields are dimensions, theme
 * bytes, extras, visibility, geometry and flags. Its private fields are the title, spacing, two
 * more lists, order and animation. The constructor starts theme as ByteString.EMPTY and the title
 * and lists empty, while the nested messages stay null until set. The schema names ConfigEntry,
 * SearchOptions and ConfigPart as element classes. Dispatch through a also records the initialized
 * state.
 */
package unnamed;

public final class ViewConfig2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    /**
     * Public and unassigned by the constructor, so it is null until other code sets it.
     */
    public PageDimensions dimensions;
  private ViewConfig2() {
    theme=ByteString.EMPTY;
    title="";
    extras=ProtobufArrayList.EMPTY_LIST;
    primaryExtras=ProtobufArrayList.EMPTY_LIST;
    secondaryExtras=ProtobufArrayList.EMPTY_LIST;
  }

  private static volatile Parser PARSER;
  private String title;

  private SceneConfig spacing;

  public ByteString theme;

  public ProtobufList extras;

  private ProtobufList primaryExtras;

  private ProtobufList secondaryExtras;

  public int visibility;

  private int order;

  /**
   * Public nested Geometry2, null until set. Callers reading it directly must handle null.
   */
  public Geometry2 geometry;
  public int flags;

  private AnimationConfig animation;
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
        var objects = new Object[]{
                "",
                "",
                "",
                "",
                ConfigEntry.class,
                "",
                "",
                SearchOptions.class,
                "",
                "",
                "",
                ConfigPart.class,
                "",
                ""
        };
        var info = "";
        return newMessageInfo(DEFAULT_INSTANCE,info,objects);
      case 3:return new ViewConfig2();
      case 4:return new Builder<>(DEFAULT_INSTANCE);
      case 5:return DEFAULT_INSTANCE;
      case 6:
        var parser = PARSER;
        if(parser ==null) synchronized(ViewConfig2.class){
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
  public static final ViewConfig2 DEFAULT_INSTANCE = new ViewConfig2();
  static{
    registerDefaultInstance(ViewConfig2.class,DEFAULT_INSTANCE);
  }
}

/*
 * Lite protocol-buffer message with five floats, a string label, integer flags and edge, two
 * ratios and a locked flag. The constructor sets edge to -1 and both ratios to -1.0, so when these
 * fields are unset they read -1 rather than 0. Dispatch through a serves the schema, instances,
 * builder and a lazily built parser, and it also records the initialized state.
 */
package unnamed;

public final class Crop extends GeneratedMessageLite implements MessageLiteOrBuilder {
  private Crop() {
    label = "";
    edge = -1;
    startRatio = -1.0F;
    endRatio = -1.0F;
  }

  private static volatile Parser PARSER;

  private float x;

  private float y;

  private float z;

  private float left;

  private float right;

  private String label;

  private int flags;

  private int edge;

  private float startRatio;

  private float endRatio;

  private boolean locked;
  /**
   * Starts at 2, which is neither value the default case stores, so it marks the state as not yet
   * recorded.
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
                "",
                "",
                "",
                "",
                "",
                "",
                ""
        };
        var info = "";
        return newMessageInfo(DEFAULT_INSTANCE,info,objects);
      case 3:return new Crop();
      case 4:return new Builder<>(DEFAULT_INSTANCE);
      case 5:return DEFAULT_INSTANCE;
      case 6:
        var parser = PARSER;
        // Double-checked locking under the class lock, so concurrent first calls still share one
        // parser.
        if(parser ==null) synchronized(Crop.class){
          parser = PARSER;
          if(parser ==null){
            parser = PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
          }
        }
        return parser;
      // Any unlisted method value records the initialized state: a null arg0 stores 0, anything
      // else stores 1. For example, a(2, null) shifts to case 1, lands here, and stores 0.
      default:memoizedIsInitialized=(byte)(arg0==null?0:1);return null;
    }
  }
  public static final Crop DEFAULT_INSTANCE = new Crop();
  static{
    registerDefaultInstance(Crop.class,DEFAULT_INSTANCE);
  }
}

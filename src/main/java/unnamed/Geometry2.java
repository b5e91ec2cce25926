/*
 * Lite protocol-buffer message with strings, integer sizes and paddings, two ProtobufList fields,
 * four fki fields, and float scale and pivot values. Many fields are public, so other code reads
 * and writes them directly. The constructor starts label, description and both ProtobufList fields
 * empty, and the four fki fields at fju.b. Nested values are not null after construction. The
 * message always reports initialized, and dispatch through a supplies the schema, instances,
 * builder and a lazily created parser.
 */
package unnamed;

public final class Geometry2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    /**
     * Like every field initializer, these run before the constructor body, so language and script
     * are empty strings in every instance, including the default.
     */
    public int bitField0_;
    public String language = "";
    public float languageConfidence;
    public float score;
    public String script = "";
    public float scriptConfidence;
  private Geometry2() {
    label="";
    description="";
    anchors=ProtobufArrayList.EMPTY_LIST;
    // xs, ys, weights and offsets all start at the same fju.b value, not null.
    xs=fju.b;
    ys=fju.b;
    sizes=ProtobufArrayList.EMPTY_LIST;
    weights=fju.b;
    offsets=fju.b;
  }

  private static volatile Parser PARSER;

  public String label;

  public String description;

  private int width;

  private int height;

  private int radiusX;

  private int radiusY;

  private int paddingLeft;

  private ProtobufList anchors;

  private fki xs;

  private fki ys;

  private ProtobufList sizes;

  private fki weights;

  private fki offsets;

  /**
   * Public position and scale fields are plain values, so unset ones read 0 or 0.0.
   */
  public int left;

  public int top;

  public int right;

  public float scaleX;

  public float scaleY;

  private float pivotX;

  private float pivotY;
  // Message dispatch: 0 initialized (always), 2 message info, 3 new instance, 4 builder,
  // 5 default instance, 6 parser.
  @Override
  protected final Object a(int method, Object arg0) {
    switch (method - 1) {
      // Always initialized, so unlike several messages here it keeps no initialized-state field.
      case 0:return (byte) 1;
      case 2:
        // Twenty schema entries, consumed by position. Inserting or moving one shifts every later
        // field.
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
      case 3:return new Geometry2();
      case 4:return new Builder<>(DEFAULT_INSTANCE);
      case 5:return DEFAULT_INSTANCE;
      case 6:
        var parser = PARSER;
        // A second read under the class lock stops two threads from each storing a parser.
        if(parser ==null) synchronized(Geometry2.class){
          parser = PARSER;
          if(parser ==null){
            parser = PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
          }
        }
        return parser;
      default:return null;
    }
  }
  public static final Geometry2 DEFAULT_INSTANCE = new Geometry2();
  static{
    registerDefaultInstance(Geometry2.class,DEFAULT_INSTANCE);
  }
}

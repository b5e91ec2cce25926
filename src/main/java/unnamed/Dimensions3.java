/*
 * Lite protocol-buffer message with six integer fields and a presence bit field. Its schema
 * objects interleave six FieldTypes verifiers with the string entries. Dispatch through a supplies
 * the schema, instances, builder and a lazily created parser. The static block registers
 * DEFAULT_INSTANCE and then builds TYPE_DESCRIPTOR from it. That order matters, because the
 * descriptor call takes the already built default instance.
 */
package unnamed;

public final class Dimensions3 extends GeneratedMessageLite implements MessageLiteOrBuilder {
  /** Extension of Handshake whose value is this message. */
  public static final GeneratedExtension TYPE_DESCRIPTOR;
  private Dimensions3() {
  }

  private static volatile Parser PARSER;
  private int bitField0;

  private int height;

  private int width;

  private int depth;

  private int density;

  private int padding;

  private int margin;
  // Message dispatch: 0 initialized (always), 2 message info, 3 new instance, 4 builder,
  // 5 default instance, 6 parser.
  @Override
  protected final Object a(int method, Object arg0) {
    switch (method - 1) {
      case 0:return (byte) 1;
      case 2:
        // The schema objects are consumed by position, so a verifier must stay next to the entry
        // it belongs to. Reordering them breaks parsing.
        var objects = new Object[]{
                "",
                "",
                FieldTypes.HEIGHT_VERIFIER,
                "",
                FieldTypes.WIDTH_VERIFIER,
                "",
                FieldTypes.DEPTH_VERIFIER,
                "",
                FieldTypes.DENSITY_VERIFIER,
                "",
                FieldTypes.PADDING_VERIFIER,
                "",
                FieldTypes.MARGIN_VERIFIER
        };
        var info = "";
        return newMessageInfo(DEFAULT_INSTANCE,info,objects);
      case 3:return new Dimensions3();
      case 4:return new Builder<>(DEFAULT_INSTANCE);
      case 5:return DEFAULT_INSTANCE;
      case 6:
        var parser = PARSER;
        if(parser ==null) synchronized(Dimensions3.class){
          parser = PARSER;
          if(parser ==null){
            parser = PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
          }
        }
        return parser;
      default:return null;
    }
  }
  public static final Dimensions3 DEFAULT_INSTANCE = new Dimensions3();
  static{
    registerDefaultInstance(Dimensions3.class,DEFAULT_INSTANCE);
    // Static initializers run in textual order, so DEFAULT_INSTANCE is already assigned here and
    // not null. The call receives Handshake's default instance, this default twice, null, the
    // number 91925232 and FieldType.MESSAGE.
    TYPE_DESCRIPTOR = N(
            Handshake.DEFAULT_INSTANCE,DEFAULT_INSTANCE, DEFAULT_INSTANCE,
            null, 91925232, FieldType.MESSAGE);
  }
}

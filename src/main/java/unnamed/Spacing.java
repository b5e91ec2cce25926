/*
 * Lite protocol-buffer message with a type string, four integer fields, a float scale and an fki
 * field called mode. The constructor starts type empty and mode at fju.b, so neither is null.
 * Section3's schema names this class. The message always reports initialized. Dispatch through a
 * supplies the schema, instances, builder and a lazily created parser.
 */
package unnamed;

public final class Spacing extends GeneratedMessageLite implements MessageLiteOrBuilder {
  private Spacing() {
    type = "";
    mode=fju.b;
  }

  private static volatile Parser PARSER;

  private String type;

  private int top;

  private int bottom;

  private int start;

  private int right;

  private float scale;

  private fki mode;
  // Message dispatch: 0 initialized (always), 2 message info, 3 new instance, 4 builder,
  // 5 default instance, 6 parser.
  @Override
  protected final Object a(int method, Object arg0) {
    switch (method - 1) {
      case 0:return (byte) 1;
      case 2:
        // Seven positional schema entries. Adding a field means inserting its entry at the
        // matching place.
        var objects = new Object[]{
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
      case 3:return new Spacing();
      case 4:return new Builder<>(DEFAULT_INSTANCE);
      case 5:return DEFAULT_INSTANCE;
      case 6:
        var parser = PARSER;
        // Checked again under the class lock, so one parser instance is shared.
        if(parser ==null) synchronized(Spacing.class){
          parser = PARSER;
          if(parser ==null){
            parser = PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
          }
        }
        return parser;
      default:return null;
    }
  }
  public static final Spacing DEFAULT_INSTANCE = new Spacing();
  static{
    registerDefaultInstance(Spacing.class,DEFAULT_INSTANCE);
  }
}

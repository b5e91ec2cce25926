/*
 * Lite protocol-buffer message with start and end times as longs, an integer unit and a presence
 * bit field. The constructor sets unit to 3, so a message without that field reads 3, not 0. One
 * schema entry is a FieldTypes verifier. Dispatch through a supplies the schema, instances,
 * builder and a lazily created parser.
 */
package unnamed;

public final class Duration2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
  private Duration2() {
    unit = 3;
  }

  private static volatile Parser PARSER;

  private long startMillis;

  private long endMillis;
  private int bitField0;

  private int unit;
  // Message dispatch: 0 initialized (always), 2 message info, 3 new instance, 4 builder,
  // 5 default instance, 6 parser.
  @Override
  protected final Object a(int method, Object arg0) {
    switch (method - 1) {
      case 0:return (byte) 1;
      case 2:
        var objects = new Object[]{
                "",
                "",
                FieldTypes.DURATION_UNIT_VERIFIER,
                "",
                ""
        };
        var info = "";
        return newMessageInfo(DEFAULT_INSTANCE,info,objects);
      case 3:return new Duration2();
      case 4:return new Builder<>(DEFAULT_INSTANCE);
      case 5:return DEFAULT_INSTANCE;
      case 6:
        var parser = PARSER;
        // Checked again under the class lock, so a parser created by another thread in the
        // meantime is reused.
        if(parser ==null) synchronized(Duration2.class){
          parser = PARSER;
          if(parser ==null){
            parser = PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
          }
        }
        return parser;
      default:return null;
    }
  }
  public static final Duration2 DEFAULT_INSTANCE = new Duration2();
  static{
    registerDefaultInstance(Duration2.class,DEFAULT_INSTANCE);
  }
}

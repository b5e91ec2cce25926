/*
 * Lite protocol-buffer message made of two lists, head and tail, both starting as the shared empty
 * list. Its schema names Spacing as an element class, and SectionGroup's schema names Section3.
 * The message always reports initialized. Dispatch through a supplies the schema, instances,
 * builder and a lazily created parser.
 */
package unnamed;

public final class Section3 extends GeneratedMessageLite implements MessageLiteOrBuilder {
  private Section3() {
    head=ProtobufArrayList.EMPTY_LIST;
    tail=ProtobufArrayList.EMPTY_LIST;
  }

  private static volatile Parser PARSER;

  private ProtobufList head;

  private ProtobufList tail;
  // Message dispatch: 0 initialized (always), 2 message info, 3 new instance, 4 builder,
  // 5 default instance, 6 parser.
  @Override
  protected final Object a(int method, Object arg0) {
    switch (method - 1) {
      case 0:return (byte) 1;
      case 2:
        // Three positional entries, with the Spacing class between two string entries. Keep that
        // order when editing.
        var objects = new Object[]{
                "",
                Spacing.class,
                ""
        };
        var info = "";
        return newMessageInfo(DEFAULT_INSTANCE,info,objects);
      case 3:return new Section3();
      case 4:return new Builder<>(DEFAULT_INSTANCE);
      case 5:return DEFAULT_INSTANCE;
      case 6:
        var parser = PARSER;
        // Checked again under the lock, so concurrent first callers share one parser.
        if(parser ==null) synchronized(Section3.class){
          parser = PARSER;
          if(parser ==null){
            parser = PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
          }
        }
        return parser;
      default:return null;
    }
  }
  public static final Section3 DEFAULT_INSTANCE = new Section3();
  static{
    registerDefaultInstance(Section3.class,DEFAULT_INSTANCE);
  }
}

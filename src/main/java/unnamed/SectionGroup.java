/*
 * Lite protocol-buffer message with an integer id and size and two lists, first and second, both
 * starting as the shared empty list. The schema names Section3 and Rating as element classes. The
 * message keeps no presence bit field and always reports initialized. Dispatch through a supplies
 * the schema, instances, builder and a lazily created parser.
 */
package unnamed;

public final class SectionGroup extends GeneratedMessageLite implements MessageLiteOrBuilder {
  private SectionGroup() {
    first=ProtobufArrayList.EMPTY_LIST;
    second=ProtobufArrayList.EMPTY_LIST;
  }

  private static volatile Parser PARSER;
  private int id;

  private int size;

  private ProtobufList first;

  private ProtobufList second;
  // Message dispatch: 0 initialized (always), 2 message info, 3 new instance, 4 builder,
  // 5 default instance, 6 parser.
  @Override
  protected final Object a(int method, Object arg0) {
    switch (method - 1) {
      case 0:return (byte) 1;
      case 2:
        // The schema is read by position, with each class entry placed among its string entries.
        // Reordering breaks parsing.
        var objects = new Object[]{
                "",
                "",
                Section3.class,
                "",
                Rating.class,
                ""
        };
        var info = "";
        return newMessageInfo(DEFAULT_INSTANCE,info,objects);
      case 3:return new SectionGroup();
      case 4:return new Builder<>(DEFAULT_INSTANCE);
      case 5:return DEFAULT_INSTANCE;
      case 6:
        var parser = PARSER;
        // Checked again under the class lock, so only the first thread stores a parser.
        if(parser ==null) synchronized(SectionGroup.class){
          parser = PARSER;
          if(parser ==null){
            parser = PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
          }
        }
        return parser;
      default:return null;
    }
  }
  public static final SectionGroup DEFAULT_INSTANCE = new SectionGroup();
  static{
    registerDefaultInstance(SectionGroup.class,DEFAULT_INSTANCE);
  }
}

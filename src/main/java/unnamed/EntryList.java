/*
 * Declares a lite protobuf message type holding one public list of entries. a() serves the runtime
 * its default instance, builder, message info, new instances and parser.
 */
package unnamed;

public final class EntryList extends GeneratedMessageLite implements
    MessageLiteOrBuilder {
  public static final EntryList DEFAULT_INSTANCE = new EntryList();
  /**
   * Public, and starts as the shared EmptyList.EMPTY_LIST, so each new instance begins empty
   * without allocating a list of its own.
   */
  public ProtoList entries = EmptyList.EMPTY_LIST;

  static {
    GeneratedMessageLite.registerDefaultInstance(
        EntryList.class, DEFAULT_INSTANCE);
  }

  /**
   * Private, so within this code new instances come only from DEFAULT_INSTANCE and case 3 of a().
   */
  private EntryList() {
  }

  @Override
  protected final Object a(int method, Object arg) {
    // Cases follow the message runtime's method codes.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2: {
        // Unlike the all-string info lists elsewhere, this one carries ImageSettings.class as its
        // second entry.
        Object[] objects = {
            "",
            ImageSettings.class,
        };
        return newMessageInfo(DEFAULT_INSTANCE, "", objects);
      }
      case 3:
        return new EntryList();
      case 4:
        return new ProtoBuilder<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        FlagSet parser = PARSER;
        if (parser == null) {
          synchronized (EntryList.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultParser(
                  DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      default:
        return null;
    }
  }

  private static volatile FlagSet PARSER;
}

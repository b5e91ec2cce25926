/*
 * Declares a lite protobuf message type with a text string and an integer id. It has the same
 * shape as LanguageLabel but is a separate type, and a() returns its default instance, builder,
 * message info, new instances and parser.
 */
package unnamed;

public final class LocalizedLabel extends GeneratedMessageLite implements
    MessageLiteOrBuilder {
  public static final LocalizedLabel DEFAULT_INSTANCE = new LocalizedLabel();
  private int bitField0;
  private String text = "";
  private int id;

  static {
    GeneratedMessageLite.registerDefaultInstance(
        LocalizedLabel.class, DEFAULT_INSTANCE);
  }

  private LocalizedLabel() {
  }

  @Override
  protected final Object a(int method, Object arg) {
    // Cases follow the message runtime's method codes.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2: {
        // Names a different checker, EnumRangeChecker.RANGE_15, from the RANGE_16 that
        // LanguageLabel uses in the same position.
        Object[] objects = {
            "",
            "",
            EnumRangeChecker.RANGE_15,
            "",
        };
        return newMessageInfo(DEFAULT_INSTANCE, "", objects);
      }
      case 3:
        return new LocalizedLabel();
      case 4:
        return new ProtoBuilder<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        FlagSet parser = PARSER;
        if (parser == null) {
          synchronized (LocalizedLabel.class) {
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

  /**
   * Volatile, so a parser assigned inside the lock is seen fully built by threads that read it
   * without locking. It stays null until the first parser request.
   */
  private static volatile FlagSet PARSER;
}

/*
 * Declares a lite protobuf message type pairing a name string with an integer value. It answers
 * the runtime through a() with its default instance, builder, message info, new instances and
 * parser.
 */
package unnamed;

public final class NamedValue extends GeneratedMessageLite implements
    MessageLiteOrBuilder {
  public static final NamedValue DEFAULT_INSTANCE = new NamedValue();
  private int bitField0;
  private String name = "";
  private int value;

  static {
    GeneratedMessageLite.registerDefaultInstance(
        NamedValue.class, DEFAULT_INSTANCE);
  }

  private NamedValue() {
  }

  @Override
  protected final Object a(int method, Object arg) {
    // Cases follow the message runtime's method codes.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2: {
        // Here the checker EnumRangeChecker.RANGE_17 comes last, after three strings, unlike the
        // label types where the checker sits third.
        Object[] objects = {
            "",
            "",
            "",
            EnumRangeChecker.RANGE_17,
        };
        return newMessageInfo(DEFAULT_INSTANCE, "", objects);
      }
      case 3:
        return new NamedValue();
      case 4:
        // Starts the builder from DEFAULT_INSTANCE rather than from arg; no case of a() reads arg.
        return new ProtoBuilder<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        FlagSet parser = PARSER;
        if (parser == null) {
          synchronized (NamedValue.class) {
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

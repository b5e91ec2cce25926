/*
 * Declares a lite protobuf message type with a size, a mode and a scale. a() gives the runtime its
 * default instance, builder, message info, new instances and a parser built once on first request.
 */
package unnamed;

public final class ResizeOptions extends GeneratedMessageLite implements
    MessageLiteOrBuilder {
  public static final ResizeOptions DEFAULT_INSTANCE = new ResizeOptions();
  private int size;
  /**
   * Mode starts at -1 and scale at 1.0f, so an unset instance has neither a zero mode nor a zero
   * scale.
   */
  private int mode = -1;
  private float scale = 1.0f;
  private int bitField0;

  static {
    GeneratedMessageLite.registerDefaultInstance(
        ResizeOptions.class, DEFAULT_INSTANCE);
  }

  private ResizeOptions() {
  }

  @Override
  protected final Object a(int method, Object arg) {
    // Cases follow the message runtime's method codes.
    switch (method - 1) {
      // Returns byte 1 for method code 1 whatever the instance holds.
      case 0:
        return (byte) 1;
      case 2: {
        Object[] objects = {
            "",
            "",
            "",
            "",
        };
        return newMessageInfo(DEFAULT_INSTANCE, "", objects);
      }
      case 3:
        return new ResizeOptions();
      case 4:
        return new ProtoBuilder<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        FlagSet parser = PARSER;
        if (parser == null) {
          synchronized (ResizeOptions.class) {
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

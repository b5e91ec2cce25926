/*
 * Declares a lite protobuf message type with a width and a ratio. The runtime reaches it through
 * a(), which returns its shared default instance, a builder, message info, fresh instances or a
 * lazily built parser.
 */
package unnamed;

public final class Dimensions2 extends GeneratedMessageLite implements
    MessageLiteOrBuilder {
  public static final Dimensions2 DEFAULT_INSTANCE = new Dimensions2();
  private int bitField0;
  /**
   * Starts at 1.0f rather than zero, so a fresh or default instance carries a ratio of one.
   */
  private float ratio = 1.0f;
  private int width;

  static {
    GeneratedMessageLite.registerDefaultInstance(
        Dimensions2.class, DEFAULT_INSTANCE);
  }

  private Dimensions2() {
  }

  @Override
  protected final Object a(int method, Object arg) {
    // Cases follow the message runtime's method codes.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2: {
        Object[] objects = {
            "",
            "",
            "",
        };
        return newMessageInfo(DEFAULT_INSTANCE, "", objects);
      }
      case 3:
        return new Dimensions2();
      case 4:
        return new ProtoBuilder<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        // Reads the volatile field once without locking. Only when it is still null does it lock
        // the class and check again, so concurrent first calls build a single DefaultParser and
        // later calls skip the lock.
        FlagSet parser = PARSER;
        if (parser == null) {
          synchronized (Dimensions2.class) {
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
